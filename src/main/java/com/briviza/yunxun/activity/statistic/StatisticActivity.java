/*
 * Shows a paged list of tasks with four status counts, filtered by personal or group scope, a
 * status tab and a date range, and opens a task's detail when a row is tapped. initView sets the
 * default filters and fetches page 1. Each filter click resets the list through clearData and
 * calls loadData, which signs the current filter fields into a request. dealData fills the
 * counters, and either replaces the list on page 1 or appends on later pages, while the load-more
 * footer advances mPage up to totalPage. loadData reads the filter fields and mPage on each call,
 * and totalPage gates load-more.
 */
package com.briviza.yunxun.activity.statistic;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.StatisticListAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.statistic.StatisticTaskEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.view.MyItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.vegeta.tools.AndroidTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticActivity extends BaseActivity {

    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.iv_personal)
    ImageView ivPersonal;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_process)
    TextView tvCountProcess;
    @BindView(R.id.tv_count_complete)
    TextView tvCountComplete;
    @BindView(R.id.tv_count_overtime)
    TextView tvCountOvertime;
    @BindView(R.id.tv_count_complete_overtime)
    TextView tvCountCompleteOvertime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;
    @BindView(R.id.tv_complete_overtime)
    TextView tvCompleteOvertime;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Display pattern for tvTime; formatParams holds the yyyy-MM-dd form sent in requests. Both
     * are created in initDate.
     */
    private SimpleDateFormat formatter;
    private SimpleDateFormat formatParams;
    private String startTime;
    private String endTime;
    /**
     * Today's year, zero-based month and day from initDate; both date pickers open on these, as
     * they are not changed after a pick.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Sent as start_time and end_time; they start empty and get a value only from the date
     * pickers.
     */
    private String startTimeParam = "";
    private String endTimeParam = "";
    /**
     * Sent as is_self and set by choosePersonal: 1 for the personal tab, 2 for the group tab.
     */
    private String isSelf = "1";
    /**
     * Sent as task_status and set by selectButton to the tab number: tv_process sends 1,
     * tv_overtime 2, tv_complete_overtime 3, tv_completed 4.
     */
    private String status = "1";
    private StatisticListAdapter mAdapter;
    /**
     * One-based page of the next request, raised by load-more and reset to 1 by clearData.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful page; optInt gives 0 when total_page is absent, and load-more
     * then never requests.
     */
    private int totalPage;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.title_statistic));
        initList();
        initRefresh();

        initDate();
        choosePersonal(1);
        selectButton(1);
        loadData();
    }

    private void initRefresh() {
        // Pull-to-refresh is off, so only the load-more gesture reaches this listener and
        // onRefresh stays empty.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With totalPage 3, mPage 2 becomes 3 and loads, while at mPage 3 the footer just
                // closes without a request.
                if (mPage < totalPage) {
                    mPage++;
                    loadData();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    private void initList() {
        mAdapter = new StatisticListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new MyItemDecoration(10));
        rvList.setAdapter(mAdapter);
        // A tap opens TaskDetailActivity, passing the tapped row's task id.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticTaskEntity statisticTaskEntity = mAdapter.getItem(position);
                startActivity(TaskDetailActivity.class, statisticTaskEntity.getTask_id());
            }
        });
    }


    /**
     * Each filter click changes one field, then clearData resets the list and mPage so that
     * loadData fetches page 1 under the new filter.
     */
    @OnClick({R.id.ll_personal, R.id.ll_group, R.id.ib_back, R.id.tv_time, R.id.tv_process, R.id.tv_completed, R.id.tv_overtime, R.id.tv_complete_overtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personal:
                choosePersonal(1);
                clearData();
                loadData();
                break;
            case R.id.ll_group:
                choosePersonal(2);
                clearData();
                loadData();
                break;
            case R.id.ib_back:
                popThisOne();
                break;
            case R.id.tv_time:
                chooseTime(1);
                clearData();
                loadData();
                break;
            case R.id.tv_process:
                selectButton(1);
                clearData();
                loadData();
                break;
            case R.id.tv_completed:
                selectButton(4);
                clearData();
                loadData();
                break;
            case R.id.tv_overtime:
                selectButton(2);
                clearData();
                loadData();
                break;
            case R.id.tv_complete_overtime:
                selectButton(3);
                clearData();
                loadData();
                break;
        }
    }


    @Override
    protected void loadData() {
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        // An unstored user id is sent as an empty string; each page asks for up to 20 rows.
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("page", "" + mPage);
        map.put("limit", "20");
        map.put("is_self", isSelf);
        map.put("start_time", startTimeParam);
        map.put("end_time", endTimeParam);
        map.put("task_status", status);
        // The sign is put last so the map given to getSign already holds every other parameter; a
        // key added after it would not be part of what getSign sees.
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getStatistic(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The load-more footer and the dialog are closed on every outcome; a null body
                // ends here with no message. A page that did not load is taken back.
                refreshLayout.finishLoadmore();
                dismissDialog();
                if (response.body() != null) {
                    String string = response.body().toString();
                    // Only code 200 reaches dealData and keeps the raised mPage; any other code
                    // shows the server's message.
                    if (JsonUtils.parseCode(string) == 200) {
                        String data = JsonUtils.parseData(string);
                        dealData(data);
                        return;
                    } else {
                        showToast(JsonUtils.parseMessage(string));
                    }
                }
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                refreshLayout.finishLoadmore();
                dismissDialog();
                // A failed page 2 sets mPage back to 1, so the next load-more asks for page 2
                // again; page 1 is never lowered.
                if (mPage > 1) {
                    mPage--;
                }
                t.printStackTrace();
                showToast("联网失败，请重试...");
            }
        });
    }

    /**
     * Fills the counters and the list from the data payload. If count_data is absent, optString
     * gives an empty string and the JSONObject constructor throws. The catch then leaves both the
     * counters and the list unchanged.
     */
    private void dealData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            totalPage = obj.optInt("total_page");
            String datas = obj.optString("datas");


            ArrayList<StatisticTaskEntity> statisticTaskEntities = JsonUtils.jsonToArrayList(datas, StatisticTaskEntity.class);

            String count_data = obj.optString("count_data");
            JSONObject countObj = new JSONObject(count_data);
            // Counts are shown as the raw strings; a missing key shows as empty text.
            String jinxing = countObj.optString("jinxing");
            String success = countObj.optString("success");
            String miss = countObj.optString("miss");
            String miss_success = countObj.optString("miss_success");
            tvCountProcess.setText(jinxing);
            tvCountComplete.setText(success);
            tvCountOvertime.setText(miss);
            tvCountCompleteOvertime.setText(miss_success);

            // Page 1 replaces the rows; later pages append to the adapter's own list and redraw it
            // whole.
            if (mPage == 1) {
                mAdapter.setNewData(statisticTaskEntities);
            } else {
                mAdapter.getData().addAll(statisticTaskEntities);
                mAdapter.notifyDataSetChanged();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void choosePersonal(int type) {
        // Any type other than 1 is styled as group, and the number itself becomes isSelf. The
        // chosen label grows to 18sp with its marker shown, while the other shrinks to 14sp with
        // its marker gone.
        isSelf = type + "";
        if (type == 1) {
            tvPersonal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tvGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            ivPersonal.setVisibility(View.VISIBLE);
            ivGroup.setVisibility(View.GONE);
        } else {
            tvGroup.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tvPersonal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            ivPersonal.setVisibility(View.GONE);
            ivGroup.setVisibility(View.VISIBLE);
        }
    }

    private void clearData() {
        // Emptying the list and setting mPage to 1 makes the next response replace the rows
        // instead of appending to old ones.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        mPage = 1;
    }

    private void selectButton(int tab) {
        // Each case marks exactly one tab selected; a value outside 1 to 4 still changes status
        // but leaves the marks as they were.
        status = tab + "";
        switch (tab) {
            case 1:
                tvProcess.setSelected(true);
                tvCompleted.setSelected(false);
                tvOvertime.setSelected(false);
                tvCompleteOvertime.setSelected(false);
                break;
            case 2:
                tvProcess.setSelected(false);
                tvCompleted.setSelected(false);
                tvOvertime.setSelected(true);
                tvCompleteOvertime.setSelected(false);
                break;
            case 3:
                tvProcess.setSelected(false);
                tvCompleted.setSelected(false);
                tvOvertime.setSelected(false);
                tvCompleteOvertime.setSelected(true);
                break;
            case 4:
                tvProcess.setSelected(false);
                tvCompleted.setSelected(true);
                tvOvertime.setSelected(false);
                tvCompleteOvertime.setSelected(false);
                break;
        }


    }


    /**
     * type 1 picks the start date and, on confirm, opens a second picker with type 2 for the end
     * date. Each confirm stores a display string and a request string, then calls loadData.
     */
    private void chooseTime(int type) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog gives a zero-based month, as the deprecated Date constructor
                // expects, and that constructor counts years from 1900, hence the subtraction.
                Date date = new Date(year - 1900, month, dayOfMonth);
                if (type == 1) {
                    // The end picker opens before the start strings are set, but startTime is read
                    // only when the end date is confirmed, by which point it holds the new value.
                    chooseTime(2);
                    startTime = formatter.format(date);
                    startTimeParam = formatParams.format(date);
                } else {
                    endTime = formatter.format(date);
                    // tvTime changes only after an end date is picked.
                    tvTime.setText(startTime + "——" + endTime);
                    endTimeParam = formatParams.format(date);
                }
                loadData();
            }
        }, year, month, day);
        datePickerDialog.show();
    }


    private void initDate() {
        formatter = new SimpleDateFormat("yyyy年MM月dd日");
        formatParams = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        // getYear counts from 1900, so the full year is restored; month stays zero-based, the form
        // DatePickerDialog takes.
        year = date.getYear() + 1900;
        month = date.getMonth();
        day = date.getDate();
        tvTime.setText(formatter.format(date) + "——" + formatter.format(date));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_statistic;
    }


}
