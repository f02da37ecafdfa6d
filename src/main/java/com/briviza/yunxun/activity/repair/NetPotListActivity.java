/*
 * Loads the user's organisation tree once through getRepairNetName and browses it as a stack in
 * levels, with the adapter always showing the last entry. A row tap pushes that row's son list
 * through showLevel. Back, from the hardware key or ib_back (both go through onBackPressed), pops
 * one level, and it leaves the screen only when the root alone is left. The choose child view ends
 * the screen with the tapped row from whatever level is showing. A successful getData clears the
 * stack and makes the fetched list the root.
 */
package com.briviza.yunxun.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.repair.NetListAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.repair.RepairNetEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picker of the repair site among the user's organisations. The tree is shown one level at a
 * time: a row with children opens them, back goes up a level, and the choose icon returns that
 * organisation as org_name and org_id with RESULT_OK.
 */
public class NetPotListActivity extends BaseActivity {

    /**
     * Shared by both click listeners and every level change; setNewData swaps its whole list, so a
     * click position always indexes the level on screen.
     */
    private NetListAdapter mAdapter;
    /**
     * The levels opened so far, the root list first; the last one is on screen.
     */
    private ArrayList<List<RepairNetEntity>> levels = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_net_pot_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("选择网点");
        // Back goes up a level before it leaves the screen.
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the first rows arrive with getData's success.
        mAdapter = new NetListAdapter(new ArrayList<RepairNetEntity>());
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RepairNetEntity item = mAdapter.getItem(position);
                // A row opens only when is_son is "1" and it carries a non-empty son list; a
                // flagged row with a null or empty list does nothing on tap.
                if ("1".equals(item.getIs_son()) && item.getSon() != null && !item.getSon().isEmpty()) {
                    showLevel(item.getSon());
                }
            }
        });
        // Fires for the row child views NetListAdapter registers; it can pick a row at any depth,
        // including one that has children.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RepairNetEntity item = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("org_name", item.getOrganiz_name());
                intent.putExtra("org_id", item.getOrganiz_id());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getData();
    }

    /**
     * Pushes and shows the list; the push order is what onBackPressed unwinds.
     */
    private void showLevel(List<RepairNetEntity> list) {
        levels.add(list);
        mAdapter.setNewData(list);
    }

    @Override
    public void onBackPressed() {
        // With three levels (root, child, grandchild), back drops the grandchild and shows the
        // child; with one level, or none after a failed load, the activity's normal back runs.
        if (levels.size() > 1) {
            levels.remove(levels.size() - 1);
            mAdapter.setNewData(levels.get(levels.size() - 1));
        } else {
            super.onBackPressed();
        }
    }

    private void getData() {
        progressDialog.showDialog();
        HashMap<String, String> params = new HashMap<>();
        // p_user_id becomes an empty string when no user id is stored; sign is computed over the
        // map after the other params are in, so it must stay the last put.
        params.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        params.put("sign", Md5Base.getInstance().getSign(params));
        RestClient.getInstance().getRepairNetName(params)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        progressDialog.dismiss();
                        // A reply with no body only closes the dialog: no message, and the list
                        // stays as it was.
                        if (response.body() != null) {
                            String json = response.body();
                            if (JsonUtils.parseCode(json) == 200) {
                                // data is the list of the top organisations, each with its son list.
                                levels.clear();
                                showLevel(JsonUtils.jsonToArrayList(JsonUtils.parseData(json), RepairNetEntity.class));
                            } else {
                                showToast(JsonUtils.parseMessage(json));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        progressDialog.dismiss();
                        showToast("请检查网络");
                    }
                });
    }
}
