/*
 * Shows basic user info, sends the user to the account-info and change-password screens, and
 * replaces the profile photo. Changing the photo takes two requests in order. uploadPhoto sends
 * the picked file with the signed user id and reads a file id from the reply. changeHeadImg then
 * posts that file id with a new signature and closes the screen when the reply code is 200. A
 * single non-cancelable progress dialog, built in initView, is shown before the upload and closed
 * by the request callbacks. The static instance field points to the open screen from initView
 * until onDestroy.
 */
package com.briviza.yunxun.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.briviza.yunxun.utils.NetworkUtil;
import com.vegeta.tools.AndroidTools;

import java.io.File;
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
 * 基础信息
 */

public class PersonalInfoActivity extends BaseActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_info;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built once in initView with cancel turned off, so once shown it stays up until a request
     * callback closes it.
     */
    private Dialog progressDialog;
    private TextView progressMsg;
    /**
     * Static handle to the open instance, set in initView and let go in onDestroy.
     */
    public static PersonalInfoActivity instance;

    @Override
    public void initView(Bundle savedInstanceState) {
        instance = this;
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The message view is looked up inside the dialog's own layout, not the activity's.
        progressMsg = progressDialog.findViewById(R.id.id_tv_loadingmsg);

        tvTitle.setText("基础信息");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field keeps the destroyed activity from staying reachable through
        // it.
        instance = null;
    }


    @OnClick({R.id.ib_back, R.id.rl_modify_portraint, R.id.rl_account_info, R.id.rl_modify_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                popThisOne();
                break;
            case R.id.rl_modify_portraint:
                // The gallery opens only while online. Offline, only a toast appears.
                if (NetworkUtil.isConnected()) {
                    RxGalleryFinal.with(this)
                            .image()
                            .multiple()
                            .maxSize(1)
                            .imageLoader(ImageLoaderType.FRESCO)
                            .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                                @Override
                                protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                                    // The dialog goes up only after an image is chosen, so leaving
                                    // the gallery without a pick shows nothing.
                                    progressMsg.setText("上传中...");
                                    progressDialog.show();
                                    List<MediaBean> mediaBeanList = imageMultipleResultEvent.getResult();
                                    // Each chosen path starts its own upload, and all uploads
                                    // share the one dialog.
                                    for (MediaBean mediaBean : mediaBeanList) {
                                        uploadPhoto(mediaBean.getOriginalPath());
                                    }
                                }
                            }).openGallery();
                } else {
                    showToast("请连接网络后重试");
                }
                break;
            case R.id.rl_account_info:
                startActivity(new Intent(this, AccountInfoActivity.class));
                break;
            case R.id.rl_modify_password:
                if (NetworkUtil.isConnected()) {
                    startActivity(FindPasswordActivity.class);
                }else {
                    showToast("请连接网络后重试");
                }
                break;
        }
    }

    public void uploadPhoto(String photoPath) {

        String userId = AndroidTools.prefs.getString(Constant.Config().User_Id, "");
        //创造一个文件
        File file1 = new File(photoPath);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("p_user_id", userId);
        // The sign covers only p_user_id. The image part is not part of the signed input.
        String sign = Md5Base.getInstance().getSign(paramMap);

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//表单类型
                .addFormDataPart("p_user_id", userId)
                .addFormDataPart("sign", sign);
        // The file is sent as the request body of its part, under the multipart/form-data media
        // type.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        // The part is named imgfile and carries the file's own name as its filename.
        builder.addFormDataPart("imgfile", file1.getName(), imgBody);//imgfile后台接收图片流的参数名

        List<MultipartBody.Part> parts = builder.build().parts();

        RestClient.getInstance().uploadHeadImage(parts)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null body (an HTTP error) closes the dialog and shows the status.
                        if (response.body() == null) {
                            progressDialog.dismiss();
                            showToast(response.code() + " " + response.message());
                            return;
                        }
                        String json = response.body().toString();
                        // The dialog is closed before the code check, so it closes on success and
                        // on error alike.
                        progressDialog.dismiss();
                        if (JsonUtils.parseCode(json) == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // optString does not throw when data is absent. The value is
                                // passed on as the file id for the second request.
                                String fileId = jsonObject.optString("data");
                                changeHeadImg(fileId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The server message is shown whatever the code, so on success it shows
                        // while changeHeadImg is still running.
                        showToast(JsonUtils.parseMessage(json));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        t.printStackTrace();
                        progressDialog.dismiss();
                        showToast("请连接网络后重试");
                    }
                });
    }

    private void changeHeadImg(String fileId) {
        String userId = AndroidTools.prefs.getString(Constant.Config().User_Id, "");
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("p_user_id", userId);
        paramMap.put("file_id", fileId);
        // The signature covers p_user_id and file_id and is computed before sign is added to the
        // map.
        paramMap.put("sign", Md5Base.getInstance().getSign(paramMap));
        RestClient.getInstance().changeHeaderImg(paramMap)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() == null) {
                            showToast(response.code() + " " + response.message());
                            return;
                        }
                        String json = response.body().toString();
                        dismissDialog();
                        // Only code 200 finishes the screen. The server message is shown in either
                        // case.
                        if (JsonUtils.parseCode(json) == 200) {
                            progressDialog.dismiss();
                            finish();

                        }
                        showToast(JsonUtils.parseMessage(json));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        t.printStackTrace();
                        // A transport failure only shows a toast.
                        showToast("请连接网络后重试");
                    }
                });

    }


}
