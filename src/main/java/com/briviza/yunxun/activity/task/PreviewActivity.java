/*
 * Full-screen preview of one local picture named by the "uri" extra, with back and delete actions.
 * Delete finishes with result code 99 and returns the "position" extra unchanged, telling the
 * caller which of its entries to drop. Back finishes without setting a result, so the caller
 * receives RESULT_CANCELED.
 */
package com.briviza.yunxun.activity.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;

public class PreviewActivity extends BaseActivity {
    @BindView(R.id.preview_photo)
    SimpleDraweeView imageView;
    @BindView(R.id.preview_back)
    ImageView back;
    @BindView(R.id.preview_delete)
    ImageView delete;
    private String uri;
    private String position;
    @Override
    public int getLayoutResId() {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_preview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            uri = extras.getString("uri");
            // position stays a String throughout; it is returned on delete exactly as it was
            // received.
            position = extras.getString("position");
        }
        imageView.setImageURI("file://" + Uri.parse(uri));
    }

    @OnClick({R.id.preview_back, R.id.preview_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preview_back:
                finish();
                break;
            case R.id.preview_delete:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("position",position);
                intent.putExtras(bundle);
                setResult(99,intent);
                finish();
                break;
        }
    }

}
