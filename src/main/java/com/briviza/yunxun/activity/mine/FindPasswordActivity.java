/*
 * Password change form. The old password, new password and confirmation are checked locally in a
 * fixed order, then the user id and both passwords are sent, signed, to changPassword. The
 * server's message is always shown; only code 200 closes the screen.
 */
package com.briviza.yunxun.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码: the old password, the new one twice; closes once the server has changed it.
 */
public class FindPasswordActivity extends BaseActivity {
    private EditText etOld;
    private EditText etNew;
    private EditText etConfirm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_find_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("修改密码");
        etOld = findViewById(R.id.et_old_password);
        etNew = findViewById(R.id.et_new_password);
        etConfirm = findViewById(R.id.et_confirm_password);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks run in order: old present, new present, confirm present, then new equals confirm. The
     * first one that fails shows its toast and stops the submit.
     */
    private void submit() {
        // No field is trimmed, so whitespace counts. For example, "abc " and "abc" are not equal
        // at the comparison below.
        String oldPassword = etOld.getText().toString();
        String newPassword = etNew.getText().toString();
        if (isEmpty(oldPassword)) {
            showToast("请输入原密码");
            return;
        }
        if (isEmpty(newPassword)) {
            showToast("请输入新密码");
            return;
        }
        if (isThisEditTextEmpty(etConfirm)) {
            showToast("请再次输入新密码");
            return;
        }
        if (!newPassword.equals(etConfirm.getText().toString())) {
            showToast("两次输入的新密码不一致");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", getStoredUserId());
        map.put("old_password", oldPassword);
        map.put("new_password", newPassword);
        // The sign is computed over p_user_id, old_password and new_password, so it must be put
        // after all three.
        map.put("sign", Md5Base.getInstance().getSign(map));
        showDialog();
        RestClient.getInstance().changPassword(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                String json = response.body();
                // A null body gives a generic failure toast and leaves the form open for another
                // try.
                if (json == null) {
                    showToast("修改失败");
                    return;
                }
                // The message is shown on both success and refusal; only code 200 then closes the
                // screen.
                showToast(JsonUtils.parseMessage(json));
                if (JsonUtils.parseCode(json) == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the screen stays open with the fields as typed, so the user
                // can resubmit.
                dismissDialog();
                showToast("请检查网络...");
            }
        });
    }
}
