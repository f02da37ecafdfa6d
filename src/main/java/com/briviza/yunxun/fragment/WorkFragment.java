/*
 * Builds the home work screen: an image banner filled from the server, and entry tiles that open
 * the task, repair, patrol, statistic and meeting screens. initView starts two independent
 * requests, one for banner image URLs and one for which of four tiles to show, and their callbacks
 * write to the views only while those views are still bound. The fragment binds its own fields in
 * onCreateView and releases them in onDestroyView, and that release is what sets the views to null
 * for the callbacks to detect. RepairListActivity and PatrolActivity open only when a network
 * connection is reported.
 */
package com.briviza.yunxun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.meet.MeetingActivity;
import com.briviza.yunxun.activity.repair.RepairListActivity;
import com.briviza.yunxun.activity.security.PatrolActivity;
import com.briviza.yunxun.activity.statistic.StatisticActivity;
import com.briviza.yunxun.activity.task.TaskActivity;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.bean.task.BannerEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.GlideImageLoader;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.NetworkUtil;
import com.briviza.yunxun.view.BannerLayout;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkFragment extends BaseFragment {
    @BindView(R.id.banner_layout)
    BannerLayout bannerLayout;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_repair)
    LinearLayout llRepair;
    @BindView(R.id.ll_security)
    LinearLayout llSecurity;
    @BindView(R.id.ll_meeting)
    LinearLayout llMeeting;
    private ArrayList<BannerEntity> bannerEntities;
    /**
     * Holds the binding made in onCreateView; onDestroyView uses it to clear the fields above.
     */
    Unbinder unbinder;

    @Override
    protected void initView() {
        // The banner and icon requests start as soon as the view is built; an answer that comes
        // after onDestroyView finds the views unbound and is dropped.
        fullScreen(getActivity());
        // The image loader is set before any URLs can arrive, because the banner request is
        // started right after.
        initBanner();
        getBannerList();
        getIconState();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_work;
    }

    /**
     * The statistic tile has a click binding but no field, so getIconState never changes its
     * visibility.
     */
    @OnClick({R.id.ll_task, R.id.ll_repair, R.id.ll_security, R.id.ll_statistic, R.id.ll_meeting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_meeting:
                startActivity(new Intent(getActivity(), MeetingActivity.class));
                break;
            case R.id.ll_repair:
                // Only the repair and security tiles check connectivity before opening; the other
                // three open regardless.
                if (NetworkUtil.isConnected()) {
                    startActivity(new Intent(getActivity(), RepairListActivity.class));
                } else {
                    showToast("请连接网络");
                }
                break;
            case R.id.ll_security:
                if (NetworkUtil.isConnected()) {
                    Intent intent = new Intent(getActivity(), PatrolActivity.class);
                    startActivity(intent);
                } else {
                    showToast("请连接网络");
                }
                break;
            case R.id.ll_statistic:
                startActivity(new Intent(getActivity(), StatisticActivity.class));
                break;
            case R.id.ll_task:
                startActivity(new Intent(getActivity(), TaskActivity.class));
                break;
        }
    }

    private void initBanner() {
        bannerLayout.setImageLoader(new GlideImageLoader());
    }

    private void getBannerList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        // The sign covers only p_user_id and is added after it is computed.
        String sign = Md5Base.getInstance().getSign(map);
        map.put("sign", sign);
        Call<String> bannerList = RestClient.getInstance().getBannerList(map);
        bannerList.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // After onDestroyView the views are unbound (null) and the answer is dropped.
                if (response.body() != null && bannerLayout != null) {
                    int code = JsonUtils.parseCode(response.body().toString());
                    if (code == 200) {
                        String data = JsonUtils.parseData(response.body().toString());
                        // Kept in a field; only the image URLs are passed on to the banner.
                        bannerEntities = JsonUtils.jsonToArrayList(data, BannerEntity.class);
                        List<String> bannerUrls = new ArrayList<>();
                        // An empty list returns before the banner is touched, so it keeps whatever
                        // it showed before.
                        if (bannerEntities.size() == 0) {
                            return;
                        }
                        // With a single image, autoplay is turned off; with two or more it stays
                        // at the banner's own setting. Three entries, for example, give three URLs
                        // in server order.
                        if (bannerEntities.size() == 1) {
                            bannerLayout.setAutoPlay(false);
                        }
                        for (BannerEntity bannerEntity : bannerEntities) {
                            bannerUrls.add(bannerEntity.getImg_url());
                        }
                        bannerLayout.setViewUrls(bannerUrls);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Any transport failure shows a network hint; a non-200 code or a missing body
                // shows nothing.
                showToast("请检查网络...");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding here, on the view returned by the base class, fills the fields used by the click
        // handler and the callbacks.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This also removes the click bindings that ButterKnife.bind set up.
        unbinder.unbind();
    }

    /**
     * 根据用户控制首页图标显示
     **/
    private void getIconState() {
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        // Sent as a fixed value alongside the user id and covered by the sign.
        map.put("is_type", "1");
        map.put("sign", Md5Base.getInstance().getSign(map));
        Call<String> iconState = RestClient.getInstance().getIconState(map);
        iconState.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only llTask is checked, but all four tile fields are bound and unbound together,
                // so one null check covers them.
                if (response != null && response.body() != null && llTask != null) {
                    String body = response.body().toString();
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        int pCode = jsonObject.optInt("code");
                        String pData = jsonObject.optString("data");
                        if (pCode == 200) {
                            // data is itself a JSON array string; entries 0 to 3 control the task,
                            // repair, security and meeting tiles in that order. Example:
                            // ["1","0","1","1"] shows task, security and meeting and hides repair.
                            JSONArray jsonArray = new JSONArray(pData);
                            // equals compares against the string "1", so a numeric 1 in the array,
                            // which org.json returns as an Integer, hides the tile.
                            if (jsonArray.get(0).equals("1")) {
                                llTask.setVisibility(View.VISIBLE);
                            } else {
                                llTask.setVisibility(View.GONE);
                            }
                            if (jsonArray.get(1).equals("1")) {
                                llRepair.setVisibility(View.VISIBLE);
                            } else {
                                llRepair.setVisibility(View.GONE);
                            }
                            if (jsonArray.get(2).equals("1")) {
                                llSecurity.setVisibility(View.VISIBLE);
                            } else {
                                llSecurity.setVisibility(View.GONE);
                            }
                            if (jsonArray.get(3).equals("1")) {
                                llMeeting.setVisibility(View.VISIBLE);
                            } else {
                                llMeeting.setVisibility(View.GONE);
                            }

                        }
                    } catch (JSONException e) {
                        // An array with fewer than four entries throws after the earlier tiles are
                        // set, leaving the later tiles as they were; unparsable data is also only
                        // logged.
                        e.printStackTrace();
                    }
                }
            }

            // A failed call leaves every tile's visibility unchanged.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
