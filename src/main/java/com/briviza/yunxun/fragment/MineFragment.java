/*
 * The profile tab. On each resume it sends a request signed with Md5Base and fills in the avatar,
 * the name with position and the property name. A successful reply also caches these values in
 * ShareUtils. A failed request shows the cached values instead, so the last good data appears when
 * the network is down. Row clicks open the personal info or settings screens.
 */
package com.briviza.yunxun.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.mine.PersonalInfoActivity;
import com.briviza.yunxun.activity.mine.SettingActivity;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.bean.MineEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.NetworkUtil;
import com.briviza.yunxun.utils.ShareUtils;
import com.vegeta.tools.AndroidTools;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_property_user_name)
    TextView name;
    @BindView(R.id.tv_property_name)
    TextView propertyName;
    @BindView(R.id.iv_portraint)
    SimpleDraweeView headImg;
    @BindView(R.id.fragment_basic_msg)
    RelativeLayout basicMsg;
    @BindView(R.id.fragment_property_repair)
    RelativeLayout repair;

    @Override
    protected void initView() {
        NetworkUtil.isConnected();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    /**
     * One handler serves three rows and picks the screen by the clicked view's id.
     */
    @OnClick({R.id.fragment_basic_msg, R.id.fragment_property_repair, R.id.rl_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_basic_msg:
                startActivity(PersonalInfoActivity.class);
                break;
            case R.id.rl_setting:
                startActivity(SettingActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the tab refreshes each time it comes back into view.
        getData();
    }

    @Override
    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        // An absent user id is sent as an empty string rather than failing locally.
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        // The sign is computed over the map before the sign itself is added, so it covers only
        // p_user_id.
        String sign = Md5Base.getInstance().getSign(map);
        map.put("sign", sign);
        RestClient.getInstance().getUserMessageInfo(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body or any code other than 200 leaves the views as they were and writes
                // nothing to the cache.
                if (response.body() != null && JsonUtils.parseCode(response.body().toString()) == 200) {
                    MineEntity mineEntity = JsonUtils.getInstanceByJson(MineEntity.class,
                            JsonUtils.parseData(response.body().toString()));
                    headImg.setImageURI(mineEntity.getUser_head_img());
                    // Example: name "A" with station "B" shows as "A(B)". A null or empty station
                    // shows just "A".
                    if(!TextUtils.isEmpty(mineEntity.getStation_name())){
                        name.setText(mineEntity.getUser_real_name() + "(" + mineEntity.getStation_name() + ")");
                    }else {
                        name.setText(mineEntity.getUser_real_name());
                    }
                    propertyName.setText(mineEntity.getProperty_name());

                    // These cached values are what onFailure shows when a later request fails.
                    ShareUtils.putString(Constant.USER_NAME, mineEntity.getUser_real_name());
                    ShareUtils.putString(Constant.USER_PHONE, mineEntity.getUser_phone());
                    ShareUtils.putString(Constant.USER_POSITION, mineEntity.getStation_name());
                    ShareUtils.putString(Constant.USER_PROPERTY, mineEntity.getProperty_name());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Uses the values cached by the last successful reply. The parentheses are added
                // here even when the position is empty.
                name.setText(ShareUtils.getString(Constant.USER_NAME) + "(" + ShareUtils.getString(Constant.USER_POSITION) + ")");
                propertyName.setText(ShareUtils.getString(Constant.USER_PROPERTY));
            }
        });
    }
}
