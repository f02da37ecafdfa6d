/*
 * Shows one task's header and its point list, taking the task id and the task's status from the
 * "bundle" extra. On each resume it asks the server when a network is connected and reads the
 * Realm copy otherwise; a failed request falls back to Realm too. A tapped point branches on the
 * point's status and then on the task's status. Done points open their result, an unassigned task
 * only warns, and any other point goes to the scanner, after a camera permission request when the
 * camera check fails. pendingPoint carries the tapped point across that request.
 */
package com.briviza.yunxun.activity.task;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.ScanQrCodeActivity;
import com.briviza.yunxun.adapter.TaskDetailAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.TaskDetailBean;
import com.briviza.yunxun.bean.TaskDetailTitleBean;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.CommonUtil;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.NetworkUtil;
import com.briviza.yunxun.view.MyItemDecoration;
import com.vegeta.tools.AndroidTools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 任务详情: a task's header and its points, from oneTaskInfoNew online or from the Realm copy
 * TaskFragment keeps offline. A done point opens its result (ChildTaskActivity); any other is
 * done by scanning its code (ScanQrCodeActivity, from 1).
 */
public class TaskDetailActivity extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult together with a non-null pendingPoint.
     */
    private static final int REQUEST_CAMERA = 200;

    private TextView tvTaskName;
    private TextView tvTaskTime;
    private TextView tvTaskDescribe;
    private TaskDetailAdapter adapter;
    private String taskId;
    /**
     * The task's status from the bundle, not a point's; onPointClicked only compares it with 4.
     */
    private int statusNum;
    /**
     * The point waiting for the camera permission.
     */
    private TaskDetailBean pendingPoint;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("任务详情");
        // Callers must put task_id and status_num inside a "bundle" extra rather than as plain
        // extras; status_num is 0 when absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        taskId = bundle.getString("task_id");
        statusNum = bundle.getInt("status_num");
        tvTaskName = findViewById(R.id.tv_task_name);
        tvTaskTime = findViewById(R.id.tv_task_time);
        tvTaskDescribe = findViewById(R.id.tv_task_describe);
        RecyclerView rvPoints = findViewById(R.id.rv_points);
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        rvPoints.addItemDecoration(new MyItemDecoration(1));
        adapter = new TaskDetailAdapter(this, new ArrayList<TaskDetailBean>());
        rvPoints.setAdapter(adapter);
        adapter.setmOnItemClick(new TaskDetailAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                onPointClicked(adapter.getData().get(position));
            }
        });
    }

    /**
     * Loaded on every resume, so a point's new state shows after its result was sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The branch is chosen again on each resume, so going offline between visits switches to
        // the local copy.
        if (NetworkUtil.isConnected()) {
            loadData();
        } else {
            getLocalData();
        }
    }

    @Override
    protected void loadData() {
        showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("task_id", taskId);
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getOneTaskInfoNew(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                    return;
                }
                String json = response.body();
                // A non-200 code keeps the previous header and list on screen.
                if (JsonUtils.parseCode(json) != 200) {
                    showToast(JsonUtils.parseMessage(json));
                    return;
                }
                try {
                    // data holds the header fields and "content", a JSON array of points;
                    // optString gives an empty string for a missing field, so the header then
                    // shows blanks.
                    JSONObject data = new JSONObject(JsonUtils.parseData(json));
                    setHeader(data.optString("task_name"), data.optString("begin_time"),
                            data.optString("end_time"), data.optString("task_describe"));
                    adapter.setList(JsonUtils.jsonToArrayList(data.optString("content"), TaskDetailBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissDialog();
                showToast("网络连接失败，请检查网络");
                // After a network error the toast is followed by whatever Realm holds for this
                // task.
                getLocalData();
            }
        });
    }

    /**
     * The copy TaskFragment keeps of today's tasks: the header by _id = task id, the points by
     * p_task_id.
     */
    private void getLocalData() {
        // The header row's _id is the task id itself; at most its first match is used.
        RealmResults<TaskDetailTitleBean> titles = Realm.getDefaultInstance().where(TaskDetailTitleBean.class)
                .equalTo("_id", taskId).findAll();
        if (titles.size() > 0) {
            TaskDetailTitleBean title = titles.get(0);
            setHeader(title.getTask_name(), title.getBegin_time(), title.getEnd_time(), title.getTask_describe());
        } else {
            // Without a header row the points are still loaded, so the list can show while the
            // header stays as it was.
            showToast("暂无该任务的离线数据");
        }
        // The live Realm results are copied into a plain list before they reach the adapter.
        adapter.setList(new ArrayList<>(Realm.getDefaultInstance().where(TaskDetailBean.class)
                .equalTo("p_task_id", taskId).findAll()));
    }

    private void setHeader(String name, String beginTime, String endTime, String describe) {
        tvTaskName.setText(name);
        tvTaskTime.setText("执行时间：" + beginTime + "至" + endTime);
        tvTaskDescribe.setText("任务描述：" + describe);
    }

    private void onPointClicked(TaskDetailBean point) {
        // Point statuses 1 and 5 go to the result screen; a point with status 2 in a task with
        // status 3 passes on to the camera branches.
        if (point.getStatus_num() == 1 || point.getStatus_num() == 5) {
            Intent intent = new Intent(this, ChildTaskActivity.class);
            intent.putExtra("task_id", taskId);
            intent.putExtra("asset_id", point.getAsset_id());
            startActivity(intent);
        } else if (statusNum == 4) {
            // Status 4: nobody has the task yet (it opens here only offline); it is claimed or
            // assigned from the task list first.
            showToast("该任务尚未分配，请联网后提取或指派");
        } else if (CommonUtil.isCameraCanUse()) {
            // CommonUtil.isCameraCanUse decides whether permission is requested, not the Android
            // permission check.
            toScan(point);
        } else {
            // Only one point waits at a time; a second tap before the answer replaces it.
            pendingPoint = point;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private void toScan(TaskDetailBean point) {
        Intent intent = new Intent(this, ScanQrCodeActivity.class);
        // from 1 is the value TaskSubmitActivity treats as a task point, which it saves to Realm
        // instead of sending.
        intent.putExtra("from", 1);
        intent.putExtra("task_id", taskId);
        intent.putExtra("asset_id", point.getAsset_id());
        intent.putExtra("asset_name", point.getAsset_name());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A permission answer with no pending point, such as after recreation cleared the field,
        // is ignored.
        if (requestCode == REQUEST_CAMERA && pendingPoint != null) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toScan(pendingPoint);
            } else {
                showToast("请手动开启相机权限");
            }
            // Cleared on both outcomes, so a later permission answer cannot reopen the scanner for
            // an old point.
            pendingPoint = null;
        }
    }
}
