/*
 * Lists the user's patrol records from the inspection list endpoint, page by page, in a
 * pull-to-refresh list, and opens a detail screen for a tapped record. onResume and onRefresh
 * clear the list, reset page to 1 and call loadData. onLoadmore raises page while it is below
 * totalPage. A good response appends its items and stores total_page, and rollBackPage undoes the
 * raise when a load fails. The right title button opens the QR scanner, asking for the camera
 * permission first when it is needed.
 */
package com.briviza.yunxun.activity.security;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.adapter.PatrolAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.PatrolBean;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.CommonUtil;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.view.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PatrolActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    @BindView(R.id.activity_patrol_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ib_right)
    ImageButton ibRight;

    PatrolAdapter adapter;

    /**
     * One-based page number sent to the server. Only onLoadmore raises it, and only rollBackPage
     * lowers it.
     */
    private int page = 1;
    /**
     * total_page from the last good response. It stays 0 until then, so a load-more before the
     * first response just ends without a request.
     */
    private int totalPage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("安全巡视");
        ibRight.setImageResource(R.mipmap.ic_scan);
        // The adapter's data list is changed in place through getData() from here on and is never
        // replaced.
        adapter = new PatrolAdapter(new ArrayList<PatrolBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(5));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(this);
        // A tapped row passes its info_id to SecurityDetailActivity, which loads that record's
        // detail.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolBean bean = (PatrolBean) adapter.getItem(position);
                Intent intent = new Intent(PatrolActivity.this, SecurityDetailActivity.class);
                intent.putExtra("info_id", bean.getInfo_id());
                startActivity(intent);
            }
        });
        adapter.bindToRecyclerView(recyclerView);

        // Shown by the adapter while its data list is empty, for example before the first response
        // or when the user has no records.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_no_data);
        tvEmpty.setText("暂无巡检数据");
        adapter.setEmptyView(emptyView);
    }

    /**
     * Reloads from page 1 each time the screen comes to the front, for instance on return from the
     * detail or scanner screen, so the list is rebuilt rather than appended to.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        showDialog();
        // The refresh and load-more spinners stop at once. The blocking dialog shows progress
        // until the callback dismisses it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        HashMap<String, String> params = new HashMap<>();
        // The user id stored in preferences, or an empty string if none is stored.
        params.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        params.put("page", page + "");
        // getSign is given the map after the other entries are in it, so any new parameter belongs
        // above this line.
        params.put("sign", Md5Base.getInstance().getSign(params));
        RestClient.getInstance().getInspectList(params).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                // A non-200 code or null body leaves the list as it is with no message, and the
                // dialog is already dismissed; a next page that failed is asked for again.
                if (response != null && response.body() != null
                        && JsonUtils.parseCode(response.body().toString()) == 200) {
                    try {
                        // The data field is an object holding total_page and list. Items are
                        // appended to what is already shown, so after a load-more of page 2 the
                        // list holds page 1's items followed by page 2's.
                        JSONObject dataObj = new JSONObject(JsonUtils.parseData(response.body().toString()));
                        // A missing total_page reads as 0, and that stops any further load-more.
                        totalPage = dataObj.optInt("total_page");
                        ArrayList<PatrolBean> wholeList = JsonUtils.jsonToArrayList(dataObj.optString("list"), PatrolBean.class);
                        adapter.getData().addAll(wholeList);
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        rollBackPage();
                    }
                } else {
                    rollBackPage();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed call shows a toast and undoes a load-more's page raise. The spinners
                // are stopped again here.
                dismissDialog();
                showToast("网络连接失败，请检查网络");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                rollBackPage();
            }
        });

    }

    /** Only a load-more asks for a page above 1; when it fails, the next load-more asks for it again. */
    private void rollBackPage() {
        // Page 1 is never lowered. Example: a load-more moves page from 2 to 3 and fails, page
        // goes back to 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // With page 3 and totalPage 3, no request is made and only the spinner is stopped.
        if (page < totalPage) {
            page += 1;
            loadData();
        } else {
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The same reset as onResume: empty the list, go back to page 1 and fetch again.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the ib_right click through
        // PatrolActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_right)
    public void onViewClicked() {
        // If the camera is usable, the scanner opens directly. Otherwise the code goes through the
        // runtime permission check first.
        if (CommonUtil.isCameraCanUse()) {
            toScan();
        } else {
            postPermissions();
        }

    }

    private void toScan() {
        Intent intent = new Intent(this, ScanQrCodeActivity.class);
        intent.putExtra("from", 2);
        startActivity(intent);
    }

    /**
     * The compat checkSelfPermission and requestPermissions also work below API 23, where the
     * framework's own methods are missing.
     */
    private void postPermissions() {
        try {
            int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 200 must match the check in onRequestPermissionsResult, which opens
                // the scanner once the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        200);
            } else {
                toScan();
            }
        } catch (Exception e) {
            // Any error is only logged, and the user sees nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // An empty grantResults, which Android gives when the request is interrupted, is
            // treated as a denial and leads to the toast.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toScan();
            } else {
                showToast("请手动开启权限");
            }
        }
    }
}
