/*
 * Shows the task list for one chosen day, taken from the server when online and from the local
 * Realm store when offline, and uploads task results that were saved locally. The day chosen
 * through the weekday buttons or the date picker sets timeParams, and the completion filter sets
 * taskCompleteType; loadData and getLocalData both read these two fields. Saved LocalDataBean rows
 * are uploaded one task at a time: uploadTask sends the photos through uploadPic, the last
 * accepted photo triggers submitTask, and submitTask deletes the row and calls uploadTask again
 * until no rows remain. WifiReceiver is registered in onResume and unregistered in onPause, and it
 * starts this chain on connectivity changes unless auto upload is off or the uploading flag shows
 * a run in progress.
 */
package com.briviza.yunxun.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.task.AllocateTaskActivity;
import com.briviza.yunxun.activity.task.TaskDetailActivity;
import com.briviza.yunxun.adapter.TaskAdapter;
import com.briviza.yunxun.application.MyApplication;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.bean.LocalDataBean;
import com.briviza.yunxun.bean.TaskBean;
import com.briviza.yunxun.bean.TaskDetailBean;
import com.briviza.yunxun.bean.TaskDetailTitleBean;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.custom.SwipeItemLayout;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.NetworkUtil;
import com.briviza.yunxun.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.vegeta.progressdialog.ProgressDialog;
import com.vegeta.tools.AndroidTools;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rv_task)
    RecyclerView view_recycle;
    @BindView(R.id.rg_days)
    RadioGroup rg_day;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_task_noData)
    ImageView img_nodata;
    @BindView(R.id.task_down_load)
    ImageView downLoad;


    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.tv_uncomplete)
    TextView tvUncomplete;

    /**
     * Indexed by Date.getDay(), where 0 is Sunday and 6 is Saturday, so weeksId[weekDay] is the
     * radio button for that weekday.
     */
    private int[] weeksId = {R.id.rb_sunday, R.id.rb_monday, R.id.rb_tuesday, R.id.rb_wednsday, R.id.rb_tursday, R.id.rb_friday,
            R.id.rb_saturday};
    /**
     * Filled from getChild's worker threads, so every add to this list or to detailTitleList is
     * done inside a synchronized block on the list.
     */
    private ArrayList<TaskDetailBean> detailList;
    private ArrayList<TaskDetailTitleBean> detailTitleList;
    /**
     * Backing list of the adapter; getLocalData replaces it with a new list object and hands that
     * to the adapter through setList.
     */
    private ArrayList<TaskBean> list;
    private TaskAdapter adapter;
    /**
     * Date shown in tv_date, such as 2024.03.05 in layout; formatParams gives the yyyyMMdd form
     * sent as num_time and stored as taskCreateTime.
     */
    private SimpleDateFormat formatter;
    private SimpleDateFormat formatParams;
    Unbinder unbinder;
    /**
     * Today's date parts, set once in initDate; weekday offsets and the date picker's starting day
     * are both computed from them, never from the last picked date.
     */
    private int year;
    private int month;
    private int day;
    private int weekDay;
    private ProgressDialog progressDialog;
    private WifiReceiver wifiReceiver;
    /**
     * Queue of rows being uploaded; uploadTask always takes element 0, and submitTask refills the
     * queue from the whole database after each task.
     */
    private List<LocalDataBean> uploadLocalDatas;
    /**
     * Server ids of the current task's photos joined in arrival order, each one followed by a
     * comma, so two photos give a value like "11,12,".
     */
    private String mPathId = "";
    /**
     * Counts the photos of the current task that the server accepted, so uploadPic can tell when
     * the last one has arrived.
     */
    private List<String> uploadedPicIds = new ArrayList<>();
    /**
     * True from the start of an upload run until it ends or fails, so a connectivity broadcast
     * meanwhile does not start a second run over the same counters.
     */
    private boolean uploading;
    /**
     * Today's yyyyMMdd string. Only when timeParams equals it does loadData save tasks locally,
     * and deleteDataBefore keeps only rows carrying this value.
     */
    private String currentTimeParam;
    /**
     * yyyyMMdd string of the day currently shown; it is sent as num_time and used as the key for
     * local reads.
     */
    private String timeParams;
    private boolean closeAutoUpload;
    /**
     * Sent as the status parameter; getLocalData applies the same three-way split to local rows.
     */
    private String taskCompleteType = "1"; //1:全部，2：未完成，3：已完成。

    /**
     * Formatters are built before initDate because initDate formats with them. initDate checks
     * today's weekday before the change listener is attached, so that first check loads nothing.
     */
    @Override
    protected void initView() {
        wifiReceiver = new WifiReceiver();
        closeAutoUpload = ShareUtils.getBoolean("close_auto_download_upload");
        progressDialog = new ProgressDialog(context);
        progressDialog.setText("加载数据...");
        progressDialog.setCancelable(false);
        tvAll.setSelected(true);
        list = new ArrayList<>();
        detailList = new ArrayList<>();
        detailTitleList = new ArrayList<>();
        formatter = new SimpleDateFormat("yyyy.MM.dd");
        formatParams = new SimpleDateFormat("yyyyMMdd");
        initDate();
        rg_day.setOnCheckedChangeListener(this);
        initRecyclerView();
        initReresh();
        // Clears stored tasks from other days, so the offline store holds only today's list.
        deleteDataBefore();
    }

    private void initDate() {
        Date date = new Date(System.currentTimeMillis());
        // Date's getters count years from 1900 and months from 0, and DatePickerDialog expects
        // that same 0-based month.
        year = date.getYear() + 1900;
        month = date.getMonth();
        day = date.getDate();
        weekDay = date.getDay();
        rg_day.check(weeksId[weekDay]);
        tv_date.setText(formatter.format(date));
        timeParams = formatParams.format(date);
        currentTimeParam = formatParams.format(date);
    }

    /**
     * Lets the non-wifi warning dialog show once; WifiReceiver sets it back to true each time wifi
     * connects.
     */
    private boolean isFirstIn = true;

    private void initReresh() {
        // Only pull-down refresh is used. Online, loadData ends the refresh in its callback;
        // offline, the local read is synchronous, so the refresh is ended at once.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (NetworkUtil.isConnected()) {
                    loadData();
                } else {
                    getLocalData();
                    refresh.finishRefresh();
                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new TaskAdapter(getContext(), list);
        view_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        view_recycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        view_recycle.setAdapter(adapter);
        // A tap opens the detail page, except for a status 4 task while online, where the user is
        // offered assignment or claiming first.
        adapter.setmOnItemClicked(new TaskAdapter.OnItemClicked() {
            @Override
            public void onItemClicked(int position) {
                //任务状态为4且有网络时，弹出指派或提取确认框，否则进入任务详情
                if (list.get(position).getStatus_num() == 4) {
                    if (NetworkUtil.isConnected()) {
                        // A leader gets the assignment dialog (type 1) with the task's carry group
                        // id; anyone else gets the claim dialog (type 2) with no group.
                        if (list.get(position).getIs_leader().equals("1")) {
                            showAllocateDialog(list.get(position).getTask_carry_group_id(), list.get(position).getTask_id(), 1);
                        } else {
                            showAllocateDialog("", list.get(position).getTask_id(), 2);
                        }
                    } else {
                        jumpToTaskDetail(position);
                    }
                } else {
                    jumpToTaskDetail(position);
                }
            }

            @Override
            public void onItemHorizontalClicked(final View view, final int position) {

                // The swipe button starts with that task's stored rows, but after that task
                // submitTask reloads the queue from the whole database, so any other stored tasks
                // are uploaded too.
                uploadLocalDatas = Realm.getDefaultInstance().where(LocalDataBean.class).equalTo("task_id", list.get(position).getTask_id()).findAll();
                if (uploadLocalDatas.size() > 0) {
                    uploadTask();
                }
            }
        });
    }

    /**
     * Enables the upload button on each listed task that has at least one stored LocalDataBean
     * row, then redraws the list. It only ever sets the flag to true; the flags live on the
     * in-memory TaskBean objects.
     */
    private void showUploadButtons() {
        Log.i(TAG, "showUploadButtons: ===================");
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<LocalDataBean> localData = checkLocalDataBase();
                if (localData.size() != 0) {
                    // Each stored row is matched against every list entry by task id, so a task
                    // with several stored rows is simply marked several times.
                    for (int i = 0; i < localData.size(); i++) {
                        String task_id = localData.get(i).getTask_id();
                        for (int j = 0; j < TaskFragment.this.list.size(); j++) {
                            if (TaskFragment.this.list.get(j).getTask_id().equals(task_id)) {
                                TaskFragment.this.list.get(j).setIs_up_load_enabled(true);
                                Log.i(TAG, "showUploadButtons: ===================" + TaskFragment.this.list.get(j).getTask_id());
                            }
                        }
                    }
                }
            }
        });
        Log.i(TAG, "showUploadButtons: ----------size" + list.size());
        adapter.notifyDataSetChanged();
    }

    /**
     * 检查本地数据库
     */
    private List<LocalDataBean> checkLocalDataBase() {
        // Returns every stored row of every task, not only those of the shown day.
        return Realm.getDefaultInstance().where(LocalDataBean.class).findAll();
    }

    /**
     * Uploads the first queued row. The per-task state, mPathId and uploadedPicIds, is reset
     * first, so ids counted for an earlier task are not carried over into this one.
     */
    private void uploadTask() {
        LocalDataBean localDataBean = uploadLocalDatas.get(0);
        Log.i(TAG, "uploadTask: ++++++++++" + localDataBean.getTask_id());
        // Set before any request is sent, so WifiReceiver does not start a second run while this
        // one is going.
        uploading = true;
        mPathId = "";
        uploadedPicIds.clear();
        showToast("网络已连接，开始上传任务");
        // When the chain moves on to the next task the dialog is already showing, so only the
        // first task sets its text and shows it.
        if (!progressDialog.isShowing()) {
            progressDialog.setText("任务上传中...");
            progressDialog.showDialog();
        }
        mPathId = "";
        String taskPicStr = localDataBean.getPhotoPath();
        Log.d(TAG, "uploadTask: ---------taskPicStr---" + taskPicStr);
        Collection<String> taskPics = new ArrayList<>();
        if (!TextUtils.isEmpty(taskPicStr)) {
            // The final character is dropped before splitting on commas, so a stored value such as
            // "a.jpg,b.jpg," yields the two paths a.jpg and b.jpg.
            taskPicStr = taskPicStr.substring(0, taskPicStr.length() - 1);
            String[] taskPic = taskPicStr.split(",");
            Collections.addAll(taskPics, taskPic);
            List<String> listPath = new ArrayList<>(taskPics);
            // All photo requests are queued at once, and their responses can come back in any
            // order; the order of ids in mPathId follows the order of the responses.
            for (int j = 0; j < listPath.size(); j++) {
                uploadPic(listPath, j, localDataBean);
            }
        } else {
            // A task without photos is submitted directly with an empty file id string.
            submitTask("", localDataBean);
        }

    }

    /**
     * Uploads one photo for localDataBean. On code 200 its server id is added to mPathId; the local
     * file is deleted once the task is accepted.
     */
    private void uploadPic(final List<String> list, final int i, final LocalDataBean localDataBean) {
        // The path is used exactly as stored in the comma list.
        final File file = new File(list.get(i));
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        // The signature covers only p_user_id; the image part is added to the form after the sign
        // is computed.
        String sign = Md5Base.getInstance().getSign(map);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""))
                .addFormDataPart("sign", sign);
        // The raw file content is sent as the form part named img under the file's own name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("img", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        RestClient.getInstance().uploadTaskImage(parts).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A failed response ends the run with its message and does not submit the task,
                // so the queue stops at this task.
                if (response.body() == null) {
                    progressDialog.dismiss();
                    uploading = false;
                    showToast(response.code() + " " + response.message());
                    return;
                }
                if (response != null) {
                    try {
                        JSONObject js = new JSONObject(response.body().toString());
                        Log.d("uploadPic====", "onResponse: ===" + response.body().toString());
                        // On code 200 the data field holds the server id of the stored image.
                        if (js.getInt("code") == 200) {
                            mPathId += js.getString("data") + ",";
                            uploadedPicIds.add(js.getString("data"));
                            // With three photos, the third accepted response brings the count to
                            // 3, which equals the list size, and the task is submitted. If any
                            // photo fails, the count stays short, so no submit happens.
                            if (list.size() > 0 && uploadedPicIds.size() == list.size()) {
                                submitTask(mPathId, localDataBean);
                            }
                            // Logs the server's message for the accepted photo.
                            AndroidTools.log.i(js.getString("message"));
                        } else {
                            Log.e("uploadPic======", "onResponse: =========" + response.body().toString());
                            progressDialog.dismiss();
                            uploading = false;
                            // A rejected photo ends the run, and the task's row stays stored for a
                            // later attempt.
                            showToast(js.optString("message"));
                        }
                    } catch (JSONException e) {
                        progressDialog.dismiss();
                        uploading = false;
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                uploading = false;
                AndroidTools.log.e(t.getMessage().toString());
                t.printStackTrace();
                // A timeout asks the user to retry; any other failure is reported as no usable
                // network.
                if (t instanceof SocketTimeoutException) {
                    showToast("网络连接超时，请重试...");
                } else {
                    showToast("网络连接不可用");
                }

            }
        });
    }

    /**
     * 提交任务信息
     **/
    private void submitTask(String uploadPicstr, LocalDataBean localDataBean) {

        try {
            Log.d(TAG, "submitTask: ------------------taskId-------" + localDataBean.getTask_id());

            HashMap<String, String> map = new HashMap<>();
            map.put("task_id", localDataBean.getTask_id());
            // The asset id is sent only when the row has one.
            if (!TextUtils.isEmpty(localDataBean.getAsset_id())) {
                map.put("asset_id", localDataBean.getAsset_id());
            }
            map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
            map.put("qr_time", localDataBean.getQr_time());

            // An empty string means the task had no photos. Otherwise the trailing comma is cut
            // from mPathId, which is the same string passed in: "11,12," has length 6 and becomes
            // "11,12".
            if (uploadPicstr.equals("")) {
                map.put("file_id", uploadPicstr);
            } else {
                map.put("file_id", mPathId.substring(0, uploadPicstr.length() - 1));
            }
            map.put("task_describe", localDataBean.getContent());
            map.put("is_event", localDataBean.getIs_event());
            // The sign is computed over every field before sign itself is put into the map, so it
            // is not part of its own input.
            String sign = Md5Base.getInstance().getSign(map);
            map.put("sign", sign);
            RestClient.getInstance().getAddTaskInfo(map).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        uploading = false;
                        showToast(response.code() + " " + response.message());
                        return;
                    }
                    try {
                        JSONObject js = new JSONObject(response.body().toString());
                        if (js.getInt("code") == 200) {
                            // Clears the id string so the next task in the chain starts from
                            // empty.
                            mPathId = "";
                            AndroidTools.log.e(response.body().toString());
                            // The photos go only now, so a submit that failed can send them again.
                            if (!TextUtils.isEmpty(localDataBean.getPhotoPath())) {
                                for (String path : localDataBean.getPhotoPath().split(",")) {
                                    new File(path).delete();
                                }
                            }
                            removeLocalTask(localDataBean);
                        } else {
                            // A task the server rejects is shown with its message and then removed
                            // too, so it is dropped rather than retried.
                            progressDialog.dismiss();
                            showToast(js.optString("message"));
                            removeLocalTask(localDataBean);
                        }
                        // Reloading from the database continues the chain: when no rows are left
                        // the run ends and the list is reloaded to show new statuses; otherwise
                        // uploadTask handles the next row.
                        uploadLocalDatas = checkLocalDataBase();
                        if (uploadLocalDatas.size() == 0) {
                            progressDialog.dismiss();
                            uploading = false;
                            loadData();
                            Toast.makeText(getActivity(), "任务已经上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            uploadTask();
                        }
                    } catch (JSONException e) {
                        progressDialog.dismiss();
                        uploading = false;
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A network failure ends the run and keeps the row; only a timeout is shown to
                    // the user.
                    progressDialog.dismiss();
                    uploading = false;
                    AndroidTools.log.e(t.getMessage().toString());
                    t.printStackTrace();
                    if (t instanceof SocketTimeoutException) {
                        showToast("网络连接超时，请重试...");
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * 删除本地任务数据
     */
    private void removeLocalTask(final LocalDataBean localDataBean) {
        try {
            // Matches on both task id and asset id, so rows for other assets of the same task stay
            // stored.
            final RealmResults<LocalDataBean> localDataBeans = Realm.getDefaultInstance().where(LocalDataBean.class).
                    equalTo("task_id", localDataBean.getTask_id()).equalTo("asset_id", localDataBean.getAsset_id()).findAll();
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deleting by index from the live results, last first, so the rows that shrink
                    // the results have all been passed.
                    for (int j = localDataBeans.size() - 1; j >= 0; j--) {
                        localDataBeans.deleteFromRealm(j);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void jumpToTaskDetail(int position) {
        // The task id and status go to the detail page inside one bundle stored under the key
        // "bundle".
        Bundle bundle = new Bundle();
        bundle.putString("task_id", list.get(position).getTask_id());
        bundle.putInt("status_num", list.get(position).getStatus_num());
        Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Shows a confirm dialog of fixed 260 by 154 dp size. For type 1 the confirm button opens the
     * assignment screen with the group and task ids; for type 2 it claims the task at once through
     * acceptTask.
     */
    private void showAllocateDialog(final String group_id, final String task_id, final int type) {

        final Dialog dialog = new Dialog(getContext(), R.style.dialog);

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_allocate_task, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtil.dp2px(260), DensityUtil.dp2px(154));

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_allocate = view.findViewById(R.id.tv_allocate);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (type == 1) {
            tvTitle.setText("是否进行任务指派？");
            tv_allocate.setText("进行指派");
        } else {
            tvTitle.setText("是否进行任务提取？");
            tv_allocate.setText("进行提取");
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        tv_allocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is passed on as a string, "1" or "2".
                if (type == 1) {
                    startActivity(AllocateTaskActivity.class, group_id, task_id, type + "");
                } else {
                    acceptTask(task_id, type + "");
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view, params);
        dialog.show();

    }

    /**
     * Sends a signed claim request. Any reply with a body has its message shown and reloads the
     * list, so the task's new status appears.
     */
    private void acceptTask(String task_id, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("task_id", task_id);
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("task_type", type);
        String sign = Md5Base.getInstance().getSign(map);
        map.put("sign", sign);

        RestClient.getInstance().getAppointTaskToUser(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                    return;
                }
                showToast(JsonUtils.parseMessage(response.body().toString()));
                loadData();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * Releases the views bound in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_task;
    }

    /**
     * The three filter labels behave like a radio group, with exactly one selected; each sets the
     * filter and reloads. The weekday buttons end in the default branch, because their date change
     * comes through onCheckedChanged.
     */
    @OnClick({R.id.task_down_load, R.id.tv_date, R.id.rb_sunday, R.id.rb_monday, R.id.rb_tuesday, R.id.rb_wednsday,
            R.id.rb_tursday, R.id.rb_friday, R.id.rb_saturday, R.id.tv_all, R.id.tv_uncomplete, R.id.tv_completed})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.task_down_load:
                // Downloading means reloading from the server; loadData saves today's list and its
                // details locally.
                if (NetworkUtil.isConnected()) {
                    Toast.makeText(context, "任务下载完成", Toast.LENGTH_SHORT).show();
                    loadData();
                } else {
                    Toast.makeText(context, "离线状态无法下载任务", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_all:
                taskCompleteType = "1";
                tvAll.setSelected(true);
                tvCompleted.setSelected(false);
                tvUncomplete.setSelected(false);
                getTaskListByType();
                break;
            case R.id.tv_completed:
                tvAll.setSelected(false);
                tvCompleted.setSelected(true);
                tvUncomplete.setSelected(false);
                taskCompleteType = "3";
                getTaskListByType();
                break;
            case R.id.tv_date:
                chooseDate();
                break;
            case R.id.tv_uncomplete:
                taskCompleteType = "2";
                tvAll.setSelected(false);
                tvCompleted.setSelected(false);
                tvUncomplete.setSelected(true);
                getTaskListByType();
                break;
        }
    }

    /**
     * Online this reloads from the server with the current date and filter; offline it reads the
     * stored rows for the shown date.
     */
    private void getTaskListByType() {
        if (NetworkUtil.isConnected()) {
            loadData();

        } else {
            getLocalData();
        }
    }


    /**
     * The picker always opens on today's date, taken from the fields set in initDate.
     */
    private void chooseDate() {
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Date's constructor counts years from 1900, and the picker's month is already
                // 0-based, so it is passed through unchanged.
                Date date = new Date(year - 1900, month, dayOfMonth);
                int week = date.getDay();
                // The listener is off while the picked day's weekday is checked, so only the
                // picked date below loads.
                rg_day.setOnCheckedChangeListener(null);
                rg_day.check(weeksId[week]);
                rg_day.setOnCheckedChangeListener(TaskFragment.this);
                // Both the shown text and the request date follow the picked day.
                tv_date.setText(formatter.format(date));
                timeParams = formatParams.format(date);
                getTaskListByType();
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Requests page 1 of the tasks for the shown date and filter. The response is turned into
     * TaskBeans, saved when the date is today, and used to drive the upload buttons.
     */
    public void loadData() {
        // Every path through both callbacks dismisses this dialog.
        progressDialog.showDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("num_time", timeParams);
        map.put("page", "1");
        map.put("status", taskCompleteType);
        String sign = Md5Base.getInstance().getSign(map);
        // The sign is computed before it is added to the map, as in the other requests.
        map.put("sign", sign);

        RestClient.getInstance().getNewTask(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                refresh.finishLoadmore();
                refresh.finishRefresh();
                // The list is cleared before the response is checked. A non-200 code or an HTTP
                // error therefore leaves it empty.
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                if (response != null) {
                    try {
                        JSONObject js = new JSONObject(response.body().toString());
                        if (js.getInt("code") == 200) {
                            // The payload is nested as data, then task, then datas, each read as a
                            // string and parsed again.
                            JSONObject data = new JSONObject(js.getString("data"));

                            JSONObject taskData = new JSONObject(data.getString("task"));
                            JSONArray content = new JSONArray(taskData.getString("datas"));

                            for (int i = 0; i < content.length(); i++) {

                                TaskBean bean = new TaskBean();
                                JSONObject object = content.getJSONObject(i);
                                // Each field is copied by hand into a new TaskBean; a missing key
                                // other than id throws, and the catch below then leaves the list
                                // empty.
                                bean.setBegin_time(object.get("begin_time").toString());
                                bean.setEnd_time(object.get("end_time").toString());
                                bean.setTask_name(object.get("task_name").toString());
                                bean.setTask_type(object.getInt("task_type"));
                                bean.setTask_id(object.getString("task_id"));
                                bean.setIs_file(object.getInt("is_file"));
                                bean.setStatus_num(object.getInt("status_num"));
                                bean.setTask_carry_group_id(object.getString("task_carry_group_id"));
                                // Stores the filter the task was loaded with, next to the server's
                                // own status_num.
                                bean.setStatus_complete_status(taskCompleteType);
                                bean.set_id(object.get("task_id").toString());
                                bean.setIs_leader(object.get("is_leader").toString());
                                bean.setId(object.optInt("id"));
                                bean.setTask_describe(object.getString("task_describe"));
                                bean.setTask_out_success_time(object.getInt("task_out_success_time"));
                                // Tags each task with the shown date; getLocalData and
                                // deleteDataBefore select rows by this value.
                                bean.setTaskCreateTime(timeParams);
                                list.add(bean);
                            }
                            // Only today's tasks are saved for offline use. The whole day's list
                            // replaces the TaskBean table; a filtered one only updates its rows.
                            // Then each task's details are fetched.
                            if (currentTimeParam.equals(timeParams)) {
                                // A synchronous transaction, so the rows are stored before the
                                // detail requests start.
                                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        if (taskCompleteType.equals("1")) {
                                            Realm.getDefaultInstance().delete(TaskBean.class);
                                        }
                                        realm.copyToRealmOrUpdate(list);
                                    }
                                });
                                // One detail request per task, and each one is stored on its own
                                // worker thread.
                                for (int i = 0; i < list.size(); i++) {
                                    getChild(list.get(i).getTask_id());
                                }
                            }

                            // With tasks, showUploadButtons marks them and redraws; with none, the
                            // list is redrawn empty and the no-data image is shown.
                            if (list != null && list.size() > 0) {
                                showUploadButtons();
                                img_nodata.setVisibility(View.GONE);
                            } else {
                                adapter.notifyDataSetChanged();
                                img_nodata.setVisibility(View.VISIBLE);
                            }


                        }
                    } catch (Exception e) {
                        // A parse error is only logged, and the list stays cleared.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Ends the refresh after a network failure; only a timeout is shown to the user.
                progressDialog.dismiss();
                refresh.finishLoadmore();
                refresh.finishRefresh();
                if (t instanceof SocketTimeoutException) {
                    showToast("网络连接超时，请重试...");
                }
            }
        });
    }

    /**
     * Removes every stored TaskBean whose taskCreateTime is not today's date.
     */
    private void deleteDataBefore() {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<TaskBean> data = Realm.getDefaultInstance().where(TaskBean.class).findAll();
                // The query result is live, so a deleted row drops out of data; going from the
                // last row down, every row is still checked.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (!data.get(i).getTaskCreateTime().equals(currentTimeParam)) {
                        data.get(i).deleteFromRealm();
                    }
                }
            }
        });
    }

    /**
     * 获取任务详情并保存到本地数据库
     */
    private void getChild(final String task_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("task_id", task_id);
        String sign = Md5Base.getInstance().getSign(map);
        map.put("sign", sign);
        RestClient.getInstance().getOneTaskInfoNew(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                // The body is parsed on the worker thread, so a large reply does not block the UI
                // thread.
                if (response != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // One Realm for this worker thread, closed when the thread is done.
                            Realm db = Realm.getDefaultInstance();
                            try {
                                JSONObject js = new JSONObject(response.body().toString());
                                JSONObject data = new JSONObject(js.getString("data"));
                                List<TaskDetailBean> list = JsonUtils.jsonToArrayList(data.getString("content"), TaskDetailBean.class);
                                // A task with no content entries is stored as its title row alone.
                                if (list.size() == 0) {
                                    final TaskDetailTitleBean title = new TaskDetailTitleBean();
                                    title.setTask_name(data.getString("task_name"));
                                    title.setTime(data.getString("time"));
                                    title.setBegin_time(data.getString("begin_time"));
                                    title.setEnd_time(data.getString("end_time"));
                                    title.setTask_describe(data.getString("task_describe"));
                                    title.set_id(data.getString("task_id"));

                                    db.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            realm.copyToRealmOrUpdate(title);
                                        }
                                    });
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        final TaskDetailBean bean = list.get(i);
                                        synchronized (detailList) {
                                            detailList.add(bean);
                                        }
                                        // The key joins task id and asset id, so "T1" and "A7"
                                        // give "T1A7", and the same asset under two tasks keeps
                                        // two rows.
                                        bean.set_id(task_id + bean.getAsset_id());
                                        bean.setP_task_id(task_id);
                                        db.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                realm.copyToRealmOrUpdate(bean);
                                            }
                                        });

                                        // The title has the same id for every detail, so each save
                                        // overwrites the previous one and a single title row
                                        // remains.
                                        final TaskDetailTitleBean title = new TaskDetailTitleBean();
                                        title.setTask_name(data.getString("task_name"));
                                        title.setTime(data.getString("time"));
                                        title.setBegin_time(data.getString("begin_time"));
                                        title.setEnd_time(data.getString("end_time"));
                                        title.setTask_describe(data.getString("task_describe"));
                                        title.set_id(data.getString("task_id"));
                                        synchronized (detailTitleList) {
                                            detailTitleList.add(title);
                                        }
                                        db.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                realm.copyToRealmOrUpdate(title);
                                            }
                                        });

                                    }
                                }
                            } catch (Exception e) {

                            } finally {
                                db.close();
                            }
                        }
                    }).start();

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed detail request also dismisses the progress dialog; only a timeout is
                // shown to the user.
                progressDialog.dismiss();
                if (t instanceof SocketTimeoutException) {
                    showToast("网络连接超时，请重试...");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Realm.getDefaultInstance().close();
    }

    @Override
    public void onPause() {
        // Undoes the registration made in onResume, so the receiver is active only while the
        // fragment is resumed.
        super.onPause();
        if (wifiReceiver != null) {
            if (getActivity() != null)
                getActivity().unregisterReceiver(wifiReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            mFilter.addAction(WifiManager.EXTRA_NEW_RSSI);
            mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            // WifiReceiver acts only on CONNECTIVITY_ACTION; the other filter entries reach it but
            // pass no check.
            mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(wifiReceiver, mFilter);
        }
        // Online, the list is reloaded from the server; offline, the stored rows for the shown
        // date are read instead.
        if (NetworkUtil.isConnected()) {
            if (NetworkUtil.isConnected()) {
                loadData();
            }
        } else { //离线状态读取本地数据库
            getLocalData();
            checkLocalAndShowUpload();
        }

    }

    /**
     * Shows the upload buttons only when rows are stored, the device is online and auto upload is
     * turned off.
     */
    private void checkLocalAndShowUpload() {
        List<LocalDataBean> localData = checkLocalDataBase();
        if (localData.size() != 0 && NetworkUtil.isConnected()) {
            boolean closeAuto = ShareUtils.getBoolean("close_auto_download_upload");
            if (closeAuto) {
                showUploadButtons();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    /**
     * 读取本地数据库
     */
    private void getLocalData() {
        RealmResults<TaskBean> data = Realm.getDefaultInstance().where(TaskBean.class).equalTo("taskCreateTime", timeParams).findAll();
        Log.i(TAG, "getLocalData: =======================" + data.size());
        List<TaskBean> firstList = data.sort("id", Sort.DESCENDING);

        ArrayList<TaskBean> uncompleted = new ArrayList<>();
        ArrayList<TaskBean> completed = new ArrayList<>();

        for (int i = 0; i < firstList.size(); i++) {
            // Status 1 or 5 counts as completed; every other status counts as not completed.
            if (firstList.get(i).getStatus_num() == 1 || firstList.get(i).getStatus_num() == 5) {
                completed.add(firstList.get(i));
            } else {
                uncompleted.add(firstList.get(i));
            }
        }
        if (taskCompleteType.equals("3")) {
            this.list = completed;
        } else if (taskCompleteType.equals("2")) {
            this.list = uncompleted;
        } else {
            // The unfiltered case copies the rows out of Realm into a plain list, while the two
            // filtered lists hold the managed objects.
            this.list =(ArrayList<TaskBean>)Realm.getDefaultInstance().copyFromRealm(firstList);
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves to the checked weekday within the current week, counted from today. If today is a
     * Wednesday (weekDay 3), Monday gives 1 - 3 = -2, two days back.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int dayOffset = 0;
        switch (checkedId) {
            case R.id.tv_date:
                chooseDate();
                break;
            case R.id.rb_sunday:
                dayOffset = -weekDay;
                break;
            case R.id.rb_monday:
                dayOffset = 1 - weekDay;
                break;
            case R.id.rb_tuesday:
                dayOffset = 2 - weekDay;
                break;
            case R.id.rb_wednsday:
                dayOffset = 3 - weekDay;
                break;
            case R.id.rb_tursday:
                dayOffset = 4 - weekDay;
                break;
            case R.id.rb_friday:
                dayOffset = 5 - weekDay;
                break;
            case R.id.rb_saturday:
                dayOffset = 6 - weekDay;
                break;
        }
        // A day number outside the month rolls over: day 1 with offset -2 lands near the end of
        // the previous month.
        Date date = new Date(year - 1900, month, day + dayOffset);
        tv_date.setText(formatter.format(date));
        timeParams = formatParams.format(date);
        if (NetworkUtil.isConnected()) {
            loadData();
        } else {
            getLocalData();
        }
    }


    /**
     * Handles connectivity changes. On wifi, stored rows upload automatically when auto upload is
     * on and no run is in progress, and otherwise the upload buttons are shown. On mobile data the
     * first change asks the user whether to continue, and later changes act as on wifi. Losing the
     * connection just refreshes the buttons.
     */
    class WifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取是否关闭自动上传功能
            final boolean closeAuto = ShareUtils.getBoolean("close_auto_download_upload");
            String action = intent.getAction();
            //判断是否为网络连接状态变化
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                if (NetworkUtil.isConnected()) {
                    if (NetworkUtil.isWifiConnected()) {
                        // Reconnecting to wifi lets the mobile data warning show again the next
                        // time the device switches.
                        isFirstIn = true;
                        //判断本地数据库中数据，如果不为0，自动上传
                        uploadLocalDatas = checkLocalDataBase();
                        if (uploadLocalDatas.size() != 0 && !closeAuto && !uploading) {
                            uploadTask();
                        } else {
                            showUploadButtons();
                        }
                    } else {
                        if (isFirstIn) {
                            isFirstIn = false;
                            // The negative button exits the application and ends the process; the
                            // positive button runs the same upload check as wifi does.
                            new AlertDialog.Builder(getContext()).setTitle("当前处于非wifi状态，请确认是否继续？").setNegativeButton("退出APP", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    MyApplication.getInstance().exit();
                                    System.exit(0);
                                }
                            }).setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    uploadLocalDatas = checkLocalDataBase();
                                    if (uploadLocalDatas.size() != 0 && !closeAuto && !uploading) {
                                        uploadTask();
                                    } else {
                                        showUploadButtons();
                                    }
                                }
                            }).show();
                        } else {
                            uploadLocalDatas = checkLocalDataBase();
                            if (uploadLocalDatas.size() != 0 && !closeAuto && !uploading) {
                                uploadTask();
                            } else {
                                showUploadButtons();
                            }
                        }
                    }

                } else {
                    // Offline, the upload buttons are refreshed from the stored rows.
                    showUploadButtons();
                }
            }
        }
    }


}
