/*
 * Account info screen showing four profile fields. It sends the stored user id, signed, to
 * getUserInfoById and fills the four text views from the returned MineEntity. If the request
 * fails, the same views are filled from values kept in ShareUtils.
 */
package com.briviza.yunxun.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.MineEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.ShareUtils;
import com.vegeta.tools.AndroidTools;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 账号信息: the user's name, phone, position and property from getUserInfoById.
 */
public class AccountInfoActivity extends BaseActivity {
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvPosition;
    private TextView tvProperty;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("账号信息");
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvPosition = findViewById(R.id.tv_position);
        tvProperty = findViewById(R.id.tv_property);
        loadData();
    }

    @Override
    protected void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // The sign covers only p_user_id, which is put first.
        map.put("p_user_id", getStoredUserId());
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getUserInfoById(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String json = response.body();
                // A non-200 reply with a body shows the server message. A null body with no code
                // 200 shows nothing, and the views keep their layout text.
                if (JsonUtils.parseCode(json) == 200) {
                    MineEntity entity = JsonUtils.getInstanceByJson(MineEntity.class, JsonUtils.parseData(json));
                    show(entity.getUser_real_name(), entity.getUser_phone(), entity.getStation_name(), entity.getProperty_name());
                } else if (json != null) {
                    showToast(JsonUtils.parseMessage(json));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Offline: what MineFragment kept from its last load.
                show(ShareUtils.getString(Constant.USER_NAME), ShareUtils.getString(Constant.USER_PHONE),
                        ShareUtils.getString(Constant.USER_POSITION), ShareUtils.getString(Constant.USER_PROPERTY));
            }
        });
    }

    /**
     * Fills the views in a fixed order: name, phone, position, property. Both the server path and
     * the offline path pass their values in this order.
     */
    private void show(String name, String phone, String position, String property) {
        tvName.setText(name);
        tvPhone.setText(phone);
        tvPosition.setText(position);
        tvProperty.setText(property);
    }
}
