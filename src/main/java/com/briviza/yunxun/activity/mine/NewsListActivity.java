/*
 * Shows the signed-in user's notices as a paged list with pull-to-refresh and load-more, and opens
 * a tapped notice in a web view. initView builds the adapter over the shared list, and initRefresh
 * wires the refresh gestures. Every load goes through loadData, which signs the user id and page
 * number and sends them to the server. A successful reply goes to setData, which appends the page
 * and records totalPage for the load-more check. page, totalPage and list are shared by the click
 * and refresh listeners and the request callbacks, and onResume resets them and reloads from page
 * 1 each time the screen comes back while online.
 */
package com.briviza.yunxun.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.WebViewActivity;
import com.briviza.yunxun.adapter.NoticeAdapter;
import com.briviza.yunxun.base.BaseActivity;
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

public class NewsListActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.notice_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.notice_nodata)
    ImageView noData;
    /**
     * The same list object is handed to the adapter here and again in setData, and each page's
     * items are appended in arrival order.
     */
    private ArrayList<NoticeEntity.DataBean> list;
    private NoticeAdapter noticeAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * page is the 1-based page last requested, and totalPage is copied from the last successful
     * reply. totalPage stays 0 until then, so load-more before any success only stops the spinner.
     * mPosition is written on each tap and not read in this class.
     */
    private int page = 1, totalPage, mPosition;

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("通知");
        list = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setmOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Marks the notice read in the local list before the detail opens. onResume
                // reloads the list from the server on return.
                list.get(i).setIs_read(1);
                mPosition = i;
                Intent intent = new Intent(NewsListActivity.this, WebViewActivity.class);
                // The detail address carries the notice's info_id and the stored user id, which is
                // an empty string when none is saved.
                intent.putExtra("url", "https://h5.notice-service.example/Yun/Property/messageInfoNew?info_id=" + noticeAdapter.getData().get(i).getInfo_id() + "&p_user_id=" + AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
                intent.putExtra("title", "通知详情");
                startActivity(intent);
            }
        });
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        initRefresh();
    }

    private void initRefresh() {
        //加载更多和刷新的监听
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, load-more on page 2 requests page 3. On page 3 it
                // only closes the spinner.
                if (page < totalPage) {
                    page++;
                    loadData();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and empties the adapter before the request, so the fresh first
                // page is not appended after old items.
                clearData();
                loadData();
            }
        });
    }

    private void clearData() {
        page = 1;
        noticeAdapter.getData().clear();
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        param.put("page", page + "");
        // The sign is computed over p_user_id and page before it is put into the map, so it never
        // covers itself.
        param.put("sign", Md5Base.getInstance().getSign(param));
        RestClient.getInstance().getSelMsgInfo(param).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Both spinners are closed on every reply, whichever gesture started the request.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                // Only code 200 updates the list; a null body (an HTTP error) or another code takes
                // back the page that load-more advanced.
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
                // Taking back the load-more step means the next load-more asks for the same page
                // again. page never drops below 1.
                if (page > 1) {
                    page--;
                }
                // Other failures keep the current list, because showNetFailedImg acts only when
                // there is no connection.
                showNetFailedImg();
            }
        });
    }

    private void showNetFailedImg() {
        // Offline, this shows the no-network image and empties the adapter. Online, nothing
        // changes.
        if (!NetworkUtil.isConnected()) {
            noData.setBackgroundResource(R.mipmap.ic_notice);
            noData.setVisibility(View.VISIBLE);
            noticeAdapter.getData().clear();
            noticeAdapter.notifyDataSetChanged();

        }
    }

    private void setData(NoticeEntity noticeEntity) {
        totalPage = noticeEntity.getTotal_page();
        list.addAll(noticeEntity.getData());
        // The empty image shows only when the whole list is still empty after appending, such as a
        // first page with zero notices. A later empty page keeps the earlier items.
        if (list.size() == 0) {
            noData.setBackgroundResource(R.mipmap.ic_notice2);
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
            noticeAdapter.setList(list);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline, this keeps no old data and shows the failure image. Online, it clears the list
        // and requests page 1 again.
        if (!NetworkUtil.isConnected()) {
            showNetFailedImg();
        }else {
            list.clear();
            noticeAdapter.notifyDataSetChanged();
            page = 1;
            loadData();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notice;
    }

}
