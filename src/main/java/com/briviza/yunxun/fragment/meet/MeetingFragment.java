/*
 * Shows one type of meeting list as a paged, pull-to-refresh RecyclerView whose rows open
 * MeetDetailActivity. The type comes from the "type" argument read in initView, which must run
 * before onResume or the visibility callback because both use mAdapter. Every reload, whether from
 * onResume, pull-to-refresh or the tab turning visible, clears the rows, sets page to 1 and calls
 * loadData. Load-more raises page while it is below totalPage. loadData posts a signed form
 * request, and its callback adds the parsed rows and updates totalPage, or takes back the page
 * step when the request fails.
 */
package com.briviza.yunxun.fragment.meet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.meet.MeetDetailActivity;
import com.briviza.yunxun.adapter.MeetListAdapter;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.bean.meet.MeetEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class MeetingFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MeetListAdapter mAdapter;
    /**
     * One-based page number sent to the server, raised by load-more and lowered again by
     * rollBackPage.
     */
    private int page = 1;
    /**
     * Page count from the last successful reply. It starts at 0, so load-more only stops its
     * spinner until a first page has loaded, because 1 < 0 is false.
     */
    private int totalPage;
    /**
     * Set in initView, so setUserVisibleHint does not touch mAdapter before it exists.
     */
    protected boolean isCreated = false;
    /**
     * Meeting type, sent as the "type" form field.
     */
    private int status;

    /** The system recreates the fragment through this one; the type comes back in the arguments. */
    public MeetingFragment() {
    }

    @SuppressLint("ValidFragment")
    public MeetingFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_meeting;
    }

    @Override
    protected void initView() {
        isCreated = true;
        status = getArguments().getInt("type");

        initAdapter();

        initRecycler();

        initRefresh();
    }


    private void initAdapter() {
        mAdapter = new MeetListAdapter(new ArrayList<>());
        // The adapter shows this empty view whenever its data list is empty, including between a
        // clear and the reply.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_list, null, false));
        mAdapter.bindToRecyclerView(recyclerView);

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MeetDetailActivity.class);
                // Passes the tapped row's meeting_id to the detail screen as the "meeting_id"
                // extra.
                intent.putExtra("meeting_id", mAdapter.getData().get(position).getMeeting_id());
                startActivity(intent);
            }
        });

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With page 2 and totalPage 3 this fetches page 3. At page 3 it only stops the
                // load-more spinner.
                if (page < totalPage) {
                    page++;
                    loadData();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the request, so the list shows empty until page 1
                // arrives.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 on every resume, so coming back from the detail screen shows current
        // data.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        page = 1;
        loadData();

    }

    private void loadData() {
        // Both spinners stop when the request starts, not when its reply arrives.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("type", status + "");
        map.put("page", page + "");

        // The sign is computed over the map as filled so far, so it is added after the other
        // fields.
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getMeetingList(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A reply for a page the list has left since (a refresh went back to page 1) is dropped.
                if (!(page + "").equals(map.get("page"))) {
                    return;
                }
                if (response.body() != null) {
                    // Only code 200 is parsed. Any other code rolls back the page and shows no
                    // message.
                    if (JsonUtils.parseCode(response.body().toString()) == 200) {
                        try {
                            JSONObject object = new JSONObject(JsonUtils.parseData(response
                                    .body().toString()));
                            // optInt gives 0 when total_page is missing, and that then blocks
                            // load-more.
                            totalPage = object.optInt("total_page");
                            ArrayList<MeetEntity> list = JsonUtils.jsonToArrayList(object.optString("list"), MeetEntity.class);
                            // A first page replaces the rows: onResume and the tab becoming visible may both ask for it.
                            if ("1".equals(map.get("page"))) {
                                mAdapter.getData().clear();
                            }
                            mAdapter.getData().addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            rollBackPage();
                        }
                    } else {
                        rollBackPage();
                    }
                } else {
                    // Retrofit leaves the body null for a non-2xx status, so the toast shows the
                    // HTTP code and message.
                    showToast(response.code() + " " + response.message());
                    rollBackPage();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                dismissDialog();
                // 网络连接失败！
                showToast("网络连接失败，请检查网络");
                rollBackPage();
            }
        });
    }

    /** A next page that failed to load is asked for again on the next load-more. */
    private void rollBackPage() {
        // Page 1 is never lowered, so page stays at least 1. If load-more from 2 to 3 fails, page
        // goes back to 2.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework may call this before initView, so it is ignored until the adapter is set
        // up.
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            page = 1;
            loadData();
        }
    }
}
