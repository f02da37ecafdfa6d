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
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.AddPicAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vegeta.cameraalbum.OnDisposeOuterListener;
import com.vegeta.cameraalbum.OnGetDataPhotoListener;
import com.vegeta.cameraalbum.PhotoStaticUtils;
import com.vegeta.tools.AndroidTools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 追加图片: more photos for a done point ("arg" = task id, point id), sent in one multipart form
 * with addTaskPic.
 */
public class AddPicActivity extends BaseActivity implements OnGetDataPhotoListener<File> {

    private static final int MAX_PIC = 4;
    private static final int REQUEST_PREVIEW = 15;
    private static final int REQUEST_CAMERA = 200;

    private TextView tvPicCount;
    /**
     * The adapter's list: "" at index 0 is the add tile while fewer than MAX_PIC photos are taken.
     */
    private ArrayList<String> imgList;
    private AddPicAdapter picAdapter;
    private OnDisposeOuterListener disposeOuterListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_pic;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("追加图片");
        tvPicCount = findViewById(R.id.tv_pic_count);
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
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * task_id, asset_id, p_user_id and sign as text parts (the sign over the three others), each
     * photo as an "img[]" part.
     */
    private void submit() {
        if (picAdapter.getPicCount() == 0) {
            showToast("请先拍摄图片");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", getIntentData(0));
        params.put("asset_id", getIntentData(1));
        params.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        params.put("sign", Md5Base.createToastConfig().getSign(params));
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (String path : imgList) {
            if (!path.isEmpty()) {
                File file = new File(path);
                builder.addFormDataPart("img[]", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
            }
        }
        showDialog();
        RestClient.getInstance().addTaskPic(builder.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                    return;
                }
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
        tvPicCount.setText("追加图片(" + picAdapter.getPicCount() + "/" + MAX_PIC + ")");
        picAdapter.notifyDataSetChanged();
    }
}
