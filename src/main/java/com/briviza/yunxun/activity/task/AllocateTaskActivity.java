/*
 * Fetches the members of a group and shows them in a three-column grid, keeping at most one
 * selected through the adapter's click listener. The selection lives in each member bean's
 * selected flag, which appoint reads back when submit is tapped. appoint sends the task id, the
 * task type and the picked member's p_user_id to getAppointTaskToUser and closes the screen on
 * code 200. loadData runs once, from initView.
 */
package com.briviza.yunxun.activity.task;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.TaskAllocateAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.task.AllocateTaskEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 任务指派: a leader picks one member of the task's group ("arg" = group id, task id, task type
 * "1") and the task is appointed to that member.
 */
public class AllocateTaskActivity extends BaseActivity {

    /**
     * Its data list is both what the grid shows and where the pick is stored.
     */
    private TaskAllocateAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_allocate_task;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("任务指派");
        RecyclerView rvMembers = findViewById(R.id.rv_members);
        rvMembers.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new TaskAllocateAdapter(this, new ArrayList<AllocateTaskEntity.MembersBean>());
        rvMembers.setAdapter(adapter);
        // One member at a time: the tapped one is selected, every other one not.
        adapter.setmOnItemClicked(new TaskAllocateAdapter.OnItemClicked() {
            @Override
            public void onItemClicked(int position) {
                // With four members and position 2 tapped, items 0, 1 and 3 become unselected and
                // 2 selected, so a later tap replaces the earlier pick rather than adding to it.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(i == position);
                }
                // The whole list is refreshed because two rows change: the old pick and the new
                // one.
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appoint();
            }
        });
        loadData();
    }

    @Override
    protected void loadData() {
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        // Index 0 of "arg" is the group id; appoint reads indexes 1 and 2.
        map.put("group_id", getIntentData(0));
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getUserGroupMember(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                } else if (JsonUtils.parseCode(response.body()) == 200) {
                    AllocateTaskEntity entity = JsonUtils.getInstanceByJson(AllocateTaskEntity.class,
                            JsonUtils.parseData(response.body()));
                    // A reply without a members list keeps the grid as it was (empty on first
                    // load) and shows no message.
                    if (entity.getMembers() != null) {
                        adapter.setData(new ArrayList<>(entity.getMembers()));
                    }
                } else {
                    showToast(JsonUtils.parseMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissDialog();
                showToast("网络连接失败，请检查网络");
            }
        });
    }

    /**
     * appointTaskToUser as TaskFragment's claim sends it, with the type from "arg" ("1") and the
     * picked member as user_id.
     */
    private void appoint() {
        AllocateTaskEntity.MembersBean picked = null;
        // The loop does not stop at a match; the single-selection listener leaves at most one
        // member selected, so the loop finds that one.
        for (AllocateTaskEntity.MembersBean member : adapter.getData()) {
            if (member.isSelected()) {
                picked = member;
            }
        }
        // Nothing selected, including an empty member list, stops here before any request.
        if (picked == null) {
            showToast("请选择指派人员");
            return;
        }
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("task_id", getIntentData(1));
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("task_type", getIntentData(2));
        map.put("user_id", picked.getP_user_id());
        // The sign is computed after all four other params are in, so it must stay the last put.
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getAppointTaskToUser(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                    return;
                }
                // The server message is shown whether or not the appointment succeeded; only code
                // 200 closes the screen.
                showToast(JsonUtils.parseMessage(response.body()));
                if (JsonUtils.parseCode(response.body()) == 200) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissDialog();
                showToast("网络连接失败，请检查网络");
            }
        });
    }
}
