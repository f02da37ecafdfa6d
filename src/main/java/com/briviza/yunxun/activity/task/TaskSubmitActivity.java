/*
 * Collects an event flag, a description and camera photos for one scanned point, then stores or
 * sends them depending on the "from" extra, which defaults to 1. For from 1, saveTask writes one
 * Realm row and closes at once. For from 2, submit clears fileIds and starts the chain
 * uploadPic(0), uploadPic(1) and so on, ending in submitSecurity. Each step starts from the
 * previous step's success callback, so fileIds fills in getPhotos order. Any failed step ends the
 * chain with a message, and the next tap starts again from the first photo.
 */
package com.briviza.yunxun.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.LocalDataBean;
import com.briviza.yunxun.bean.security.SecuritySubmitEntity;
import com.briviza.yunxun.bean.task.ImagePathModel;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.google.gson.Gson;
import com.vegeta.tools.AndroidTools;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The result of a scanned point: event or not, a description and photos. For a task point (extra
 * "from" 1, with "task_id") it is kept in Realm as a LocalDataBean, which TaskFragment uploads;
 * for a patrol point (from 2) it is sent at once: the photos through uploadTaskImage, then the
 * record through submitSecurity. Both get "asset_id" (the scanned code) and "qr_time".
 */
public class TaskSubmitActivity extends PhotoGridActivity {

    private TextView tvPointName;
    private RadioButton rbEvent;
    private EditText etDescribe;
    private int from;
    private String assetId;
    /**
     * Server ids of the patrol photos uploaded so far.
     */
    private final List<String> fileIds = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_task_submit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Any value other than 2, including the default 1, takes the task path.
        from = getIntent().getIntExtra("from", 1);
        assetId = getIntent().getStringExtra("asset_id");
        tvPointName = findViewById(R.id.tv_point_name);
        rbEvent = findViewById(R.id.rb_event);
        etDescribe = findViewById(R.id.et_describe);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        initPhotoGrid("现场拍照");
        if (from == 2) {
            initTitle("巡检录入");
            tvSubmit.setText("提交");
            // Only patrol points look up their name; task points take it from the "asset_name"
            // extra.
            getAssetName();
        } else {
            initTitle("任务执行");
            tvSubmit.setText("保存");
            tvPointName.setText("巡检点：" + getIntent().getStringExtra("asset_name"));
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from == 2) {
                    showDialog();
                    fileIds.clear();
                    uploadPic(0);
                } else {
                    saveTask();
                }
            }
        });
    }

    /**
     * The patrol point's name by its code; a code the server doesn't know closes the screen with
     * the server's message.
     */
    private void getAssetName() {
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        map.put("asset_id", assetId);
        map.put("sign", Md5Base.getInstance().getSign(map));
        RestClient.getInstance().getAssetName(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                    // A failed lookup closes the screen before anything can be recorded for that
                    // code; a network failure instead leaves the screen open with the name blank.
                    finish();
                    return;
                }
                String json = response.body();
                if (JsonUtils.parseCode(json) != 200) {
                    showToast(JsonUtils.parseMessage(json));
                    finish();
                    return;
                }
                try {
                    tvPointName.setText("巡检点：" + new JSONObject(JsonUtils.parseData(json)).optString("asset_name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                showToast("网络连接失败，请检查网络");
            }
        });
    }

    /**
     * Kept for TaskFragment's upload: one row per task and point (_id = task id + point id), the
     * photo paths each followed by a comma.
     */
    private void saveTask() {
        final LocalDataBean bean = new LocalDataBean();
        String taskId = getIntent().getStringExtra("task_id");
        // Task "12" and point "7" give _id "127"; saving the same point again overwrites its row
        // through copyToRealmOrUpdate.
        bean.set_id(taskId + assetId);
        bean.setTask_id(taskId);
        bean.setAsset_id(assetId);
        StringBuilder photoPath = new StringBuilder();
        for (String photo : getPhotos()) {
            // Photos a.jpg and b.jpg give "a.jpg,b.jpg,"; with no photos the field is an empty
            // string, and saving is still allowed.
            photoPath.append(photo).append(",");
        }
        bean.setPhotoPath(photoPath.toString());
        bean.setQr_time(getIntent().getStringExtra("qr_time"));
        bean.setContent(etDescribe.getText().toString());
        bean.setIs_event(rbEvent.isChecked() ? "1" : "0");
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(bean);
            }
        });
        showToast("已保存，请在任务列表中上传");
        finish();
    }

    /**
     * Uploads the photos one after another from index; after the last one the record is sent.
     */
    private void uploadPic(final int index) {
        // getPhotos is read on every step, so the end test compares with the list as it is now;
        // with no photos, index 0 equals size 0 and the record goes straight out with an empty
        // image list.
        final List<String> photos = getPhotos();
        if (index == photos.size()) {
            submitSecurity(photos);
            return;
        }
        File file = new File(photos.get(index));
        HashMap<String, String> map = new HashMap<>();
        map.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("p_user_id", map.get("p_user_id"))
                .addFormDataPart("sign", Md5Base.getInstance().getSign(map))
                .addFormDataPart("img", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        RestClient.getInstance().uploadTaskImage(builder.build().parts()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null && JsonUtils.parseCode(response.body()) == 200) {
                    // The reply's data is taken as the file id; the third photo's id lands at
                    // index 2 because uploads run strictly one at a time.
                    fileIds.add(JsonUtils.parseData(response.body()));
                    uploadPic(index + 1);
                } else {
                    // The dialog stays up across the whole chain and is closed only on a failure
                    // or when submitSecurity answers.
                    dismissDialog();
                    showToast(response.body() == null ? response.code() + " " + response.message()
                            : JsonUtils.parseMessage(response.body()));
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
     * The record as the JSON of a SecuritySubmitEntity, its photos by the ids uploadTaskImage gave.
     */
    private void submitSecurity(List<String> photos) {
        SecuritySubmitEntity entity = new SecuritySubmitEntity();
        entity.setAsset_id(assetId);
        entity.setQr_time(getIntent().getStringExtra("qr_time"));
        entity.setIs_event(rbEvent.isChecked() ? "1" : "0");
        entity.setTask_describe(etDescribe.getText().toString());
        List<ImagePathModel> images = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            ImagePathModel image = new ImagePathModel();
            // Photo i is paired with fileIds entry i, which holds because the chain only reaches
            // this point after every upload succeeded in order.
            image.setFileId(fileIds.get(i));
            image.setImagePath(photos.get(i));
            images.add(image);
        }
        entity.setImagePathModels(images);
        // Sent as a JSON request body that Gson builds from the entity's fields, not as form
        // fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(entity));
        RestClient.getInstance().submitSecurity(requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                } else if (JsonUtils.parseCode(response.body()) == 200) {
                    // Only code 200 closes the screen; any other answer keeps the input for
                    // another try, which re-uploads every photo.
                    showToast("提交成功");
                    finish();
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
}
