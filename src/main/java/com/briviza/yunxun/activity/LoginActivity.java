/*
 * Login screen and app entry point. On start, a stored user id skips the form and goes straight to
 * the main screen. Otherwise the phone and password are checked and sent as a signed map to
 * getUserLogin. On a code-200 reply, p_user_id from the data object is saved under the same key
 * that initView checks, so later launches skip this screen.
 */
package com.briviza.yunxun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.vegeta.tools.AndroidTools;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录: the app's start. A kept user id goes straight on to the main screen.
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The return comes before the fields are looked up and the button is wired, so on this
        // path etPhone, etPassword and login() are never used.
        if (!isEmpty(getStoredUserId())) {
            toMain();
            return;
        }
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Only the phone is trimmed, so spaces typed in the password are sent as they are.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        // The sign is computed from a map that holds only phone and password, so it must be the
        // last entry put.
        map.put("sign", Md5Base.getInstance().getSign(map));
        // The dialog opens before the call is queued, and each callback closes it first.
        showDialog();
        RestClient.getInstance().getUserLogin(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                String json = response.body();
                // Only code 200 counts as success. If the data part is not a JSON object, the
                // catch below reports failure and no id is saved.
                if (JsonUtils.parseCode(json) == 200) {
                    try {
                        JSONObject data = new JSONObject(JsonUtils.parseData(json));
                        AndroidTools.prefs.putString(Constant.Config().User_Id, data.optString("p_user_id"));
                        toMain();
                    } catch (JSONException e) {
                        showToast("登录失败");
                    }
                } else {
                    // A non-200 reply with a body shows the server's own message; a null body gets
                    // the generic text.
                    showToast(json == null ? "登录失败" : JsonUtils.parseMessage(json));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissDialog();
                showToast("请检查网络...");
            }
        });
    }

    private void toMain() {
        // Finishing removes this screen, so pressing back on the main screen does not return to
        // the form.
        startActivity(MainActivity.class);
        finish();
    }
}
