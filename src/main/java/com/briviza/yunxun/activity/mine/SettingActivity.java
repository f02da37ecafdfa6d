package com.briviza.yunxun.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.LoginActivity;
import com.briviza.yunxun.application.MyApplication;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.utils.ShareUtils;
import com.vegeta.tools.AndroidTools;

/**
 * 设置: automatic upload of saved task results, and logging out.
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("设置");
        // TaskFragment reads CLOSE_AUTO_UPDATE_DOWNLOAD: true means no automatic upload, so the
        // switch shows the opposite.
        SwitchCompat autoUpload = findViewById(R.id.sw_auto_upload);
        // Unset means false, so a fresh install shows the switch on.
        autoUpload.setChecked(!ShareUtils.getBoolean(Constant.CLOSE_AUTO_UPDATE_DOWNLOAD));
        autoUpload.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored flag is always the inverse of the switch.
                ShareUtils.putBoolean(Constant.CLOSE_AUTO_UPDATE_DOWNLOAD, !isChecked);
            }
        });
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed before the login screen starts, so it finds no id and shows the form.
                AndroidTools.prefs.remove(Constant.Config().User_Id);
                // Every open screen is finished, so the back key can't return to them.
                MyApplication.getInstance().exit();
                // Started after exit(), so the login screen is the only one left.
                startActivity(LoginActivity.class);
            }
        });
    }
}
