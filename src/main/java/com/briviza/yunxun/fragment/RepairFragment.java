/*
 * Shows a paged list of repair records fetched from the server ten rows at a time, and opens a
 * detail screen for a tapped row. Resuming, becoming visible and pull-to-refresh each clear the
 * rows, reset page to 1 and call loadData. Pulling for more moves page forward only while it is
 * below the totalPage of the last good response. Each asynchronous answer replaces or appends rows
 * depending on the page it asked for, and steps page back when a later page fails. The type given
 * at construction is sent with every request.
 */
package com.briviza.yunxun.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.repair.RepairDetailActivity;
import com.briviza.yunxun.adapter.RepairAdapter;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.bean.task.RepairBean;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.view.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairFragment extends BaseFragment implements OnRefreshLoadmoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.repair_recycle)
    RecyclerView recyclerView;
    private RepairAdapter repairAdapter;
    /**
     * page is 1-based, moves forward in onLoadmore and back when that load fails; totalPage stays
     * 0 until the first successful response, so load-more does nothing before then.
     */
    private int page = 1, totalPage;
    /**
     * Set by initView so that setUserVisibleHint, which can be called before the views exist,
     * reloads only once the adapter and refresh layout are in place.
     */
    protected boolean isCreated = false;
    /**
     * Sent unchanged as the is_user request parameter; the no-argument constructor leaves it at 0.
     */
    private int type;

    public RepairFragment() {
    }

    @SuppressLint("ValidFragment")
    public RepairFragment(int type) {
        this.type = type;
    }

    @Override
    protected void initView() {
        isCreated = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MyItemDecoration(5));
        repairAdapter = new RepairAdapter(new ArrayList<RepairBean.ListBean>());
        recyclerView.setAdapter(repairAdapter);
        repairAdapter.bindToRecyclerView(recyclerView);
        // Inflated without a parent; the adapter shows this view in place of rows whenever its
        // data list is empty, for example after a first page with no records.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_list, null, false);
        TextView textView = view.findViewById(R.id.tv_no_data);
        textView.setText("暂无数据");
        repairAdapter.setEmptyView(view);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        refreshLayout.setOnRefreshLoadmoreListener(this);
        repairAdapter.setOnItemClickListener(this);
    }

    /**
     * Every resume, including a return from the detail screen, discards the rows and requests page
     * 1 again.
     */
    @Override
    public void onResume() {
        super.onResume();
        repairAdapter.getData().clear();
        repairAdapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        // When the fragment becomes visible after its first creation it reloads, which can repeat
        // the request onResume already made; a first page replaces the rows, so none shows twice.
        if (isVisibleToUser && repairAdapter != null) {
            repairAdapter.getData().clear();
            repairAdapter.notifyDataSetChanged();
            page = 1;
            loadData();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_repair;
    }

    /**
     * Each call asks for the current page; page 1 replaces the rows, a later page is appended.
     */
    public void loadData() {
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("page", page + "");
        map.put("is_user",type + "");
        map.put("row", "10");
        // The sign is computed over the four parameters already in the map and added last, so it
        // never covers itself.
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getPassetRepairPage(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                // Both indicators are finished on every answer because the same method serves
                // refresh, load-more and the plain reloads.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (response != null && response.body() != null) {
                    int code = JsonUtils.parseCode(response.body().toString());
                    if (code == 200) {
                        String data = JsonUtils.parseData(response.body().toString());
                        RepairBean repairBean = JsonUtils.getInstanceByJson(RepairBean.class, data);
                        totalPage = repairBean.getTotal_page();
                        // Tests the page this request was sent with, read from its own map rather
                        // than from the field, which another pull may have changed before the
                        // answer arrives.
                        if ("1".equals(map.get("page"))) {
                            repairAdapter.getData().clear();
                        }
                        setData(repairBean);
                    } else {
                        String message = JsonUtils.parseMessage(response.body().toString());
                        showToast(message);
                        // A refused load-more gives its page back, the same as a failed call; a
                        // refused page 1 leaves page at 1.
                        if (page > 1) page--;
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page > 1) page--;
            }
        });
    }

    /**
     * Appends in server order; on page 1 the caller cleared the list first, so scrolling through
     * two pages of 10 and 4 rows ends with 14 rows.
     */
    private void setData(RepairBean repairBean) {
        repairAdapter.getData().addAll(repairBean.getList());
        repairAdapter.notifyDataSetChanged();
    }

    /**
     * Example: with totalPage 3, a pull at page 2 asks for page 3, while a pull at page 3, or at
     * page 1 before any answer has set totalPage, only stops the spinner.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        if (this.page < totalPage) {
            page++;
            loadData();
        } else {
            refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        repairAdapter.getData().clear();
        repairAdapter.notifyDataSetChanged();
        this.page = 1;
        loadData();
    }

    /**
     * position indexes the adapter's current data; each extra is added only when the row's value
     * is non-null, so either one can be absent from the intent.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        if (repairAdapter.getData().get(position).getRepair_id() != null) {
            intent.putExtra("repair_id", repairAdapter.getData().get(position).getRepair_id());
        }
        if (repairAdapter.getData().get(position).getStatus() != null) {
            intent.putExtra("repair_status", repairAdapter.getData().get(position).getStatus());
        }
        startActivity(intent);
    }
}
