/*
 * The notices tab: a paged list loaded with signed requests, with pull-to-refresh and load-more.
 * page and totalPage drive the paging. Refresh, and each resume while online, restart at page 1.
 * Load-more asks for the next page only while page is below totalPage, and a failed or non-200
 * reply steps page back. Each successful reply appends its items to list, which the adapter also
 * holds, and shows an empty-state image when there are none. Tapping an item marks it read and
 * opens its detail page in NoticeDetailActivity.
 */
package com.briviza.yunxun.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.notice.NoticeDetailActivity;
import com.briviza.yunxun.adapter.NoticeAdapter;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.bean.notice.NoticeEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 通知
 */
public class NoticeFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.notice_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.notice_nodata)
    ImageView noData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    /**
     * The same list object is passed to the adapter, so clearing or appending here changes what
     * the adapter shows.
     */
    private ArrayList<NoticeEntity.DataBean> list;
    private NoticeAdapter noticeAdapter;
    private int mPosition;
    /**
     * The 1-based page last requested. totalPage stays 0 until the first reply.
     */
    private int page = 1;
    private int totalPage;



    @Override
    protected void initView() {
        tvTitle.setText("通知");
        // A tab has nothing to go back to: the title bar's back button is hidden.
        ((View) tvTitle.getParent()).findViewById(R.id.ib_back).setVisibility(View.GONE);
        list = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setmOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the item read in the local list before opening its detail screen.
                list.get(position).setIs_read(1);
                mPosition = position;
                Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                // The detail page URL carries the item's info_id and the stored user id as query
                // parameters.
                intent.putExtra("url", "http://h5.app.example/Yun/Property/messageInfoNew?info_id=" +
                        noticeAdapter.getData().get(position).getInfo_id() + "&p_user_id=" + AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
                intent.putExtra("file_num", noticeAdapter.getData().get(position).getFile_num());
                intent.putExtra("msg_id", noticeAdapter.getData().get(position).getMsg_id());
                startActivity(intent);
            }
        });
        // With no item animator, list changes appear without animation.
        recyclerView.setItemAnimator(null);

        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with totalPage 3 and page 3, load-more just stops the footer. With page
                // 2, it requests page 3.
                if (page < totalPage) {
                    page++;
                    loadData();
                } else {
                    refreshlayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets page to 1 and empties the list before loading, so it never
                // appends to old items.
                clearData();
                loadData();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notice;
    }

    private void clearData() {
        page = 1;
        noticeAdapter.getData().clear();
        noticeAdapter.notifyDataSetChanged();
    }

    public void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("page", "" + page);
        // Signed over p_user_id and page, before sign itself is added.
        String sign = Md5Base.getInstance().getSign(map);
        map.put("sign", sign);
        RestClient.getInstance().getSelMsgInfo(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The same request serves both refresh and load-more, so each callback stops both
                // spinners.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (response.body() != null && JsonUtils.parseCode(response.body().toString()) == 200) {
                    NoticeEntity noticeEntity = JsonUtils.getInstanceByJson(NoticeEntity.class, JsonUtils.parseData(response.body().toString()));
                    setData(noticeEntity);
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }
                showNetFailedImg();
            }
        });
    }


    private void showNetFailedImg() {
        // The list is cleared and the empty image shown only when offline. A failure while online
        // keeps the items on screen.
        if (!NetworkUtil.isConnected()) {
            noData.setVisibility(View.VISIBLE);
            noticeAdapter.getData().clear();
            noticeAdapter.notifyDataSetChanged();
        }
    }

    private void setData(NoticeEntity entity) {
        // totalPage is updated from each reply, so load-more follows the latest count from the
        // server.
        totalPage = entity.getTotal_page();
        list.addAll(entity.getData());
        // Checks the whole list, not just this page, so an empty later page keeps the items
        // already shown.
        if (list.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            noData.setBackgroundResource(R.mipmap.ic_notice2);
        } else {
            noData.setVisibility(View.GONE);
            noticeAdapter.setList(list);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while online reloads from page 1 and drops the items earlier load-more calls
        // added.
        if (NetworkUtil.isConnected()) {
            list.clear();
            noticeAdapter.notifyDataSetChanged();
            page = 1;
            loadData();
        } else {
            showNetFailedImg();
        }
    }
}
