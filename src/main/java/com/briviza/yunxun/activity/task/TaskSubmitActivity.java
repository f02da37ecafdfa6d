package com.briviza.yunxun.activity.task;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.AddPicAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.LocalDataBean;
import com.briviza.yunxun.bean.security.SecuritySubmitEntity;
import com.briviza.yunxun.bean.task.ImagePathModel;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.vegeta.cameraalbum.OnDisposeOuterListener;
import com.vegeta.cameraalbum.OnGetDataPhotoListener;
import com.vegeta.cameraalbum.PhotoStaticUtils;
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
public class TaskSubmitActivity extends BaseActivity implements OnGetDataPhotoListener<File> {

    private static final int MAX_PIC = 4;
    private static final int REQUEST_PREVIEW = 15;
    private static final int REQUEST_CAMERA = 200;

    private TextView tvPointName;
    private RadioButton rbEvent;
    private EditText etDescribe;
    private TextView tvPicCount;
    /**
     * The adapter's list: "" at index 0 is the add tile while fewer than MAX_PIC photos are taken.
     */
    private ArrayList<String> imgList;
    private AddPicAdapter picAdapter;
    private OnDisposeOuterListener disposeOuterListener;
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
        from = getIntent().getIntExtra("from", 1);
        assetId = getIntent().getStringExtra("asset_id");
        tvPointName = findViewById(R.id.tv_point_name);
        rbEvent = findViewById(R.id.rb_event);
        etDescribe = findViewById(R.id.et_describe);
        tvPicCount = findViewById(R.id.tv_pic_count);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        imgList = new ArrayList<>();
        imgList.add("");
        picAdapter = new AddPicAdapter(imgList, MAX_PIC);
        RecyclerView rvPic = findViewById(R.id.rv_pic);
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(picAdapter);
        rvPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onPicClicked(position);
            }
        });
        disposeOuterListener = PhotoStaticUtils.getPhotographBuilder(this)
                .setCompressPath("photograph/compresspath")
                .setImagePath("photograph/imagepath")
                .setOnPhotographGetDataListener(this)
                .setImageSize(518400L)
                .builder();
        if (from == 2) {
            initTitle("巡检录入");
            tvSubmit.setText("提交");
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
        map.put("sign", Md5Base.createToastConfig().getSign(map));
        RestClient.getInstance().getAssetName(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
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
     * The photos taken, without the add tile.
     */
    private List<String> getPhotos() {
        List<String> photos = new ArrayList<>(imgList);
        photos.remove("");
        return photos;
    }

    /**
     * Kept for TaskFragment's upload: one row per task and point (_id = task id + point id), the
     * photo paths each followed by a comma.
     */
    private void saveTask() {
        final LocalDataBean bean = new LocalDataBean();
        String taskId = getIntent().getStringExtra("task_id");
        bean.set_id(taskId + assetId);
        bean.setTask_id(taskId);
        bean.setAsset_id(assetId);
        StringBuilder photoPath = new StringBuilder();
        for (String photo : getPhotos()) {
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
                .addFormDataPart("sign", Md5Base.createToastConfig().getSign(map))
                .addFormDataPart("img", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        RestClient.getInstance().uploadTaskImage(builder.build().parts()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null && JsonUtils.parseCode(response.body()) == 200) {
                    fileIds.add(JsonUtils.parseData(response.body()));
                    uploadPic(index + 1);
                } else {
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
            image.setFileId(fileIds.get(i));
            image.setImagePath(photos.get(i));
            images.add(image);
        }
        entity.setImagePathModels(images);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(entity));
        RestClient.getInstance().submitSecurity(requestBody).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                } else if (JsonUtils.parseCode(response.body()) == 200) {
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

    /**
     * The add tile opens the camera; a photo opens PreviewActivity, which may drop it.
     */
    private void onPicClicked(int position) {
        if (picAdapter.getPicCount() < MAX_PIC && position == 0) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                disposeOuterListener.startCamera();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else {
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("uri", imgList.get(position));
            intent.putExtra("position", position + "");
            startActivityForResult(intent, REQUEST_PREVIEW);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                disposeOuterListener.startCamera();
            } else {
                showToast("请手动开启相机权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PreviewActivity answers 99 when the photo at "position" is to be dropped.
        if (requestCode == REQUEST_PREVIEW && resultCode == 99 && data != null) {
            imgList.remove(Integer.parseInt(data.getStringExtra("position")));
            picAdapter.setPicCount(picAdapter.getPicCount() - 1);
            if (!imgList.contains("")) {
                imgList.add(0, "");
            }
            showPicCount();
        }
        disposeOuterListener.onActivityResult(requestCode, data);
    }

    @Override
    public void getPhotoData(File file) {
        if (file != null) {
            imgList.add(file.getPath());
            picAdapter.setPicCount(picAdapter.getPicCount() + 1);
            // At the limit the add tile goes.
            if (picAdapter.getPicCount() == MAX_PIC) {
                imgList.remove("");
            }
            showPicCount();
        }
    }

    private void showPicCount() {
        tvPicCount.setText("现场拍照(" + picAdapter.getPicCount() + "/" + MAX_PIC + ")");
        picAdapter.notifyDataSetChanged();
    }
}
