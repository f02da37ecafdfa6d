/*
 * Lets the user mark a repair as accepted, with an optional remark, a list of materials picked in
 * MaterialListActivity and up to maxNum photos; after a confirm dialog it posts everything as one
 * multipart form. Photos come from the camera helper built in setPhotoConfig, which hands each
 * compressed file to getPhotoData. Tapping a photo opens PreviewActivity, and its result removes
 * that photo. While there is room for another photo, the photo list keeps an empty-string entry at
 * position 0 as the add slot. The click handler, getPhotoData and onActivityResult all depend on
 * that slot. On Android 6.0 and above, the camera starts only once storage and camera permissions
 * are granted.
 */
package com.briviza.yunxun.activity.repair;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.task.PreviewActivity;
import com.briviza.yunxun.adapter.AddPicAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.repair.MaterialEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.scwang.smartrefresh.layout.util.DensityUtil;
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

public class CheckActivity extends BaseActivity implements OnGetDataPhotoListener<File> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    /**
     * Photo paths, plus an empty string at position 0 while fewer than maxNum photos are attached;
     * the click handler treats that position as the add button.
     */
    private ArrayList<String> imgList;
    private AddPicAdapter picAdapter;
    /**
     * Photo cap, given to the adapter and shown in the counter label.
     */
    private int maxNum = 4;
    /**
     * Camera helper built in setPhotoConfig during initView; clicks, permission results and
     * activity results all call into it, so it must exist before any of them arrive.
     */
    private OnDisposeOuterListener disposeOuterListener;
    private static final int REQUEST_LIST = 0x0c;
    /**
     * Null until MaterialListActivity returns a list. It is passed back to that screen on each
     * reopen so earlier picks are kept. It goes into the form's content field as JSON only when it
     * is non-empty.
     */
    private ArrayList<MaterialEntity> materialEntities;

    @Override
    public void initView(Bundle saveInstance) {
        tvTitle.setText("验收合格");
        imgList = new ArrayList<>();
        // With no photos the list holds only this entry, so position 0 is the add slot from the
        // start.
        imgList.add("");
        picAdapter = new AddPicAdapter(imgList, maxNum);
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(picAdapter);
        setPhotoConfig();
        initRv();
    }

    private void setPhotoConfig() {
        // Raw and compressed images go to the two relative paths given; the finished file comes
        // back through getPhotoData on this activity.
        disposeOuterListener = PhotoStaticUtils.getPhotographBuilder(this)
                .setCompressPath("photograph/compresspath")
                .setImagePath("photograph/imagepath")
                .setOnPhotographGetDataListener(this)
                .setImageSize(518400L)
                .builder();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check;
    }


    @OnClick({R.id.ib_back, R.id.rl_use_property, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.rl_use_property:
                Intent intent = new Intent(this, MaterialListActivity.class);
                // The current selection goes out and comes back under the same "list" key, so the
                // list screen starts from the previous choice.
                intent.putParcelableArrayListExtra("list", materialEntities);
                startActivityForResult(intent, REQUEST_LIST);
                break;
            case R.id.tv_submit:
                showConfirmDialog();
                break;
        }
    }

    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialog_notitle);
        final View v = LayoutInflater.from(this).inflate(R.layout.dialog_tip, null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (DensityUtil.dp2px(275), DensityUtil.dp2px(180));
        v.setLayoutParams(params);

        TextView tvContent = v.findViewById(R.id.tv_dialog_title);
        tvContent.setText("是否确认验收合格？");

        dialog.setContentView(v, params);
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        // Only the confirm button submits; close and cancel just dismiss the dialog.
        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                submit();
            }
        });
        v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        // repair_id must be supplied by the screen that started this one as a string extra.
        params.put("repair_id", getIntent().getStringExtra("repair_id"));
        params.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        String desc = etDesc.getText().toString();
        // An empty remark or empty material list is left out of the form entirely rather than sent
        // blank.
        if (!TextUtils.isEmpty(desc)) {
            params.put("remark", desc);
        }
        if (materialEntities != null && materialEntities.size() != 0) {
            params.put("content", getMaterialJson());
        }
        // The sign is computed over the map as it stands here, so it has to be added last; a field
        // put after this line would not be covered by it.
        params.put("sign", Md5Base.getInstance().getSign(params));
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // Each attached photo becomes its own "img[]" part named after its file, with media type
        // image/png.
        if (picAdapter.getPicCount() != 0) {
            for (String path : picAdapter.getPicData()) {
                File file = new File(path);
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("img[]", file.getName(), body);
            }
        }

        RestClient.getInstance().submitRepairCheck(builder.build())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null body shows nothing. Code 200 shows the message and closes the
                        // screen; any other code shows the message and leaves the form open for
                        // another try.
                        if (response.body() != null) {
                            String json = response.body().toString();
                            showToast(JsonUtils.parseMessage(json));
                            if (JsonUtils.parseCode(json) == 200) {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        showToast("请检查网络");
                    }
                });
    }

    private String getMaterialJson() {
        return new Gson().toJson(materialEntities);
    }

    /**
     * REQUEST_LIST brings the materials back; the preview (99) drops the photo at the position it
     * returns; every result is also forwarded to the photo listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LIST) {
            // A cancelled list screen returns no data, so the previous selection is kept.
            if (data != null) {
                materialEntities = data.getParcelableArrayListExtra("list");
            }
        } else if (requestCode == 99 && data != null) {
            // The preview returns the adapter position as a string, and the placeholder sits in
            // the same list, so that index removes the tapped path. Example with maxNum 4 and four
            // photos (no placeholder): deleting position 2 leaves three paths and count 3. The
            // empty entry is then put back at 0, and the label reads 3/4.
            imgList.remove(Integer.parseInt(data.getExtras().getString("position")));
            picAdapter.setPicCount(picAdapter.getPicCount() - 1);
            if (!picAdapter.getData().get(0).equals("")) {
                picAdapter.getData().add(0, "");
            }
            tvPicCount.setText("设备故障拍照(" + picAdapter.getPicCount() + "/" + maxNum + ")");
            picAdapter.notifyDataSetChanged();
        }
        disposeOuterListener.onActivityResult(requestCode, data);
    }

    @Override
    public void getPhotoData(File file) {
        // When this photo brings the count up to maxNum, the leading empty entry is removed so a
        // full grid has no add slot. For example, with maxNum 4 the fourth file turns "", a, b, c,
        // d into a, b, c, d.
        if (file != null) {
            imgList.add(file.getPath());
            picAdapter.setPicCount(picAdapter.getPicCount() + 1);
            tvPicCount.setText("设备故障拍照(" + picAdapter.getPicCount() + "/" + maxNum + ")");
            if (picAdapter.getPicCount() == picAdapter.getMaxNum()) {
                picAdapter.getData().remove(0);
            }
            picAdapter.notifyDataSetChanged();
        }
        // The compression dialog opened alongside startCamera is dismissed here even when no file
        // comes back.
        progressDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // Both results, write storage and camera, must be granted.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //已授权，打开相机
                disposeOuterListener.startCamera();
                progressDialog.setText("图片压缩中...");
                progressDialog.showDialog();
            } else {
                showToast("请手动开启读写权限");
            }
        }
    }

    private void initRv() {
        rvPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens the camera only while there is room, because only then does it
                // hold the placeholder. Any other tap, or any tap once full, previews that item
                // and expects request code 99 back with its position.
                if (picAdapter.getPicCount() < picAdapter.getMaxNum() && position == 0) {
                    choosePicOrPhoto();
                } else {
                    Intent intent = new Intent(CheckActivity.this, PreviewActivity.class);
                    Bundle b = new Bundle();
                    b.putString("uri", picAdapter.getItem(position));
                    b.putString("position", position + "");
                    intent.putExtras(b);
                    startActivityForResult(intent, 99);
                }
            }
        });
    }

    private void choosePicOrPhoto() {
        // Below Android 6.0, permissions are granted at install, so the camera starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0及以上需要动态申请权限
            checkPermission(1);
        } else {
            disposeOuterListener.startCamera();
            progressDialog.setText("图片压缩中...");
            progressDialog.showDialog();
        }
    }

    /**
     * Type 1 asks for storage and camera under request code 200, which onRequestPermissionsResult
     * handles; any other type asks for storage and audio under 201. choosePicOrPhoto passes only
     * 1.
     */
    private void checkPermission(final int type) {
        //检查一下是否获取权限了
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            //执行持有权限的方法
            disposeOuterListener.startCamera();
            progressDialog.setText("图片压缩中...");
            progressDialog.showDialog();
        } else {
            //检查是否需要给用户提示
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启读写权限！");
            }
            if (type == 1) {
                //没有给过权限或者取消了权限 --重新赋予权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 200);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 201);
            }
        }
    }
}
