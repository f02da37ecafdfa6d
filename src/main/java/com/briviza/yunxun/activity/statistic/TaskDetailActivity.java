/*
 * Shows one task's details, fetched once when the screen opens. loadData takes the task id from
 * the intent data and signs it into a request. On a code-200 reply it parses the payload into a
 * StatisticTaskDetail, which setData copies into the bound text views.
 */
package com.briviza.yunxun.activity.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.StatisticTaskDetail;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskDetailActivity extends BaseActivity {


    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_deal_name)
    TextView tvDealName;
    @BindView(R.id.tb_task_deal_time)
    TextView tvTaskDealTime;
    @BindView(R.id.tv_complete_time)
    TextView tvCompleteTime;
    @BindView(R.id.ll_complete_time)
    LinearLayout llCompleteTime;

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle(getString(R.string.title_task_detail_));
        loadData();
    }

    @Override
    protected void loadData() {
        // The sign is computed after task_id is put, so getSign receives the id; unlike the
        // statistic list, no loading dialog is shown.
        String taskId = getIntentData();
        HashMap<String, String> map = new HashMap<>();
        map.put("task_id", taskId);
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().statisticTaskDetail(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A missing body ends quietly, leaving the views as the layout set them; a non-200
                // code shows the server's message instead.
                if (response.body() == null) {
                    return;
                }
                String string = response.body().toString();
                if (JsonUtils.parseCode(string) == 200) {
                    String data = JsonUtils.parseData(string);
                    StatisticTaskDetail statisticTaskDetail = JsonUtils.getInstanceByJson(StatisticTaskDetail.class, data);
                    setData(statisticTaskDetail);
                } else {
                    showToast(JsonUtils.parseMessage(string));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure only shows a fixed toast; there is no retry.
                showToast("联网失败，请重试...");
            }
        });
    }

    /**
     * Each text view takes the matching field as it is. The completion-time row is only ever made
     * visible here, so when success_time is empty it keeps whatever visibility the layout gives
     * it.
     */
    private void setData(StatisticTaskDetail task) {
        tvTaskName.setText(task.getTask_name());
        tvCompleteTime.setText(task.getSuccess_time());
        tvTaskType.setText(task.getTask_type_name());//任务分类
        tvPublishTime.setText(task.getTime());
        tvGroupName.setText(task.getTask_carry_group_name());
        tvDealName.setText(task.getTask_carry_user_name());
        tvTaskDealTime.setText(task.getTask_carry_time());
        if (!TextUtils.isEmpty(task.getSuccess_time())) {
            llCompleteTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_statistic_task_detail;
    }
}
