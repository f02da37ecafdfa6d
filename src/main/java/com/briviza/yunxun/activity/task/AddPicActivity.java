/*
 * Shoots extra photos through the inherited photo grid and sends them with the task and point ids
 * as one multipart request. initView calls initPhotoGrid, which creates the list that getPhotos
 * reads, before the submit button can be used. submit closes the screen only when the server
 * answers with code 200.
 */
package com.briviza.yunxun.activity.task;

import android.os.Bundle;
import android.view.View;

import com.briviza.yunxun.R;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.vegeta.tools.AndroidTools;

import java.io.File;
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
public class AddPicActivity extends PhotoGridActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_pic;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("追加图片");
        initPhotoGrid("追加图片");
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
        // getPhotos leaves out the add tile, so it is empty until at least one photo is taken.
        if (getPhotos().isEmpty()) {
            showToast("请先拍摄图片");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", getIntentData(0));
        params.put("asset_id", getIntentData(1));
        params.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        // The sign is taken after the three other fields are in and before any photo part is
        // added, so the files are outside what it covers.
        params.put("sign", Md5Base.getInstance().getSign(params));
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // HashMap order is not fixed, so the text parts may come in any order; each key appears
        // once.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (String path : getPhotos()) {
            File file = new File(path);
            builder.addFormDataPart("img[]", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
        }
        showDialog();
        RestClient.getInstance().addTaskPic(builder.build()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                // A reply with no body, such as an HTTP error status, shows its status code and
                // reason instead of a server message.
                if (response.body() == null) {
                    showToast(response.code() + " " + response.message());
                    return;
                }
                showToast(JsonUtils.parseMessage(response.body()));
                // The server message is shown on success and failure alike; on failure the photos
                // stay, so the user can send again.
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
