/*
 * Runs a sign-in screen where the user takes photos with the camera, types a remark and submits
 * both as one multipart request. The adapter list starts with one entry that has no path, which
 * serves as the add-photo tile. Photos are inserted in front of it, so it stays last. Tapping it
 * checks the storage permission and then starts the camera, which writes into a file created
 * beforehand. onActivityResult re-encodes that file and adds its path to the list, and submitting
 * uploads every entry that has a path.
 */
package com.briviza.yunxun.activity.meet;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.SignInAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.meet.MeetEntity;
import com.briviza.yunxun.constants.Constant;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.vegeta.tools.AndroidTools;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SignInActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.sign_in_sign_remark)
    TextView tvSignRemark;
    @BindView(R.id.sign_in_require)
    TextView tvRequire;
    @BindView(R.id.sign_in_submit)
    TextView tvSubmit;
    @BindView(R.id.sign_in_remark)
    EditText edRemark;
    /**
     * Holds the photo entries followed by the path-less tile. Its size is therefore the photo
     * count plus one.
     */
    SignInAdapter signInAdapter;
    /**
     * Content URI handed to the camera for the file in mImageFile; it is set in startCamera just
     * before the camera opens.
     */
    private Uri mImageUri;
    private File mImageFile;
    /**
     * Absolute path of the current photo file; onActivityResult stores it on the new list entry.
     */
    private String mImagePath;
    private String mImageName;


    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("title") != null)
            initTitle(getIntent().getStringExtra("title"));
        else
            initTitle("签到");
        tvSignRemark.setText(getIntent().getStringExtra("sign_remark"));
        signInAdapter = new SignInAdapter(new ArrayList<MeetEntity>());
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_list, null, false);
        signInAdapter.setEmptyView(emptyView);
        signInAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(signInAdapter);
        // Adds the path-less tile that onItemClick treats as the add-photo button and that
        // postSubmit skips.
        signInAdapter.getData().add(new MeetEntity());
        signInAdapter.setOnItemClickListener(this);
        signInAdapter.setOnItemChildClickListener(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Only the value "1" switches the requirement text and makes onViewClicked insist on at
        // least one photo.
        if (getIntent().getStringExtra("is_photo").equals("1"))
            tvRequire.setText("签到要求 : (当前签到必须上传照片)");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The size limit caps photos at three: with sizes 1, 2 and 3 a tap on the tile opens the
        // camera, but at size 4 (three photos plus the tile) taps are ignored.
        if (signInAdapter.getData().size() <= 3)
            if (position == (signInAdapter.getData().size() - 1)) {
                getPermission();
            }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Removes the tapped entry by adapter position, which lowers the size and can
                // bring the list back under the limit in onItemClick.
                signInAdapter.getData().remove(position);
                signInAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 照片拍摄的回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Request code 0 is the one startCamera passes, and the photo is read back
                    // through the same content URI the camera wrote to.
                    Bitmap bitmap = null;
                    try {
                        // mImageUri is null when the screen was recreated while the camera ran.
                        if (mImageUri != null) {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageUri);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // A photo that could not be read is not added. Otherwise the entry records
                    // mImagePath, which was set before the camera started.
                    if (bitmap == null) {
                        break;
                    }
                    // Overwrites the camera's file in place with a JPEG at quality 80, so the
                    // stored path now points to the re-encoded image.
                    savePhotoToSD(bitmap);
                    MeetEntity meetEntity = new MeetEntity();
                    meetEntity.setPath(mImagePath);
                    // Inserting at index 0 keeps the tile as the last item, which is the position
                    // onItemClick checks.
                    signInAdapter.getData().add(0, meetEntity);
                    signInAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void getPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            showToast("请开启读写权限");
            // Request code 200 must match the check in onRequestPermissionsResult. The camera
            // starts only after the user grants the permission.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        } else {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            // An empty result array, for example after a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                Toast.makeText(this, "请开启读写权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 开启拍照
     */
    private void startCamera() {
        Intent cameraIntent = new Intent();
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
        cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        cameraIntent.putExtra("autofocus", true);

        cameraIntent.putExtra("fullScreen", false);
        // Must run before getUriForFile, because that call needs mImageFile and onActivityResult
        // later relies on mImagePath.
        createImageFile();
        // 申请临时访问权限
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority string has to equal the one of a FileProvider registered for this app, or
        // getUriForFile throws.
        mImageUri = FileProvider.getUriForFile(this,
                "com.briviza.yunxun" + ".fileprovider", mImageFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(cameraIntent, 0);
    }

    /**
     * 创建新的文件
     */
    private void createImageFile() {
        // A millisecond timestamp gives each shot its own file name, so earlier photos in the list
        // are not overwritten.
        mImageName = Calendar.getInstance().getTimeInMillis() + ".jpg";
        mImageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/SignIn/Photo/", mImageName);
        mImagePath = mImageFile.getAbsolutePath();
        // Creates the SignIn/Photo folder under external storage if needed; the result is not
        // checked.
        mImageFile.getParentFile().mkdirs();
        mImageFile.setWritable(true);
    }

    /**
     * 保存照片到 sd 卡
     */
    private void savePhotoToSD(Bitmap bitmap) {
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(
                    new FileOutputStream(mImageFile)
            );
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    // The nested try makes close run even when flush throws. Either IOException is
                    // only logged.
                    try {
                        bufferedOutputStream.flush();
                    } finally {
                        bufferedOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新系统图库
     */
    private void updateSystemGallery() {
        // Registers the photo file with the media store and asks the media scanner to index it by
        // its file path.
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), mImageFile.getAbsolutePath(), mImageName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + mImagePath)));
    }

    private void postSubmit() {
        HashMap<String, String> body = new HashMap<>();
        body.put("meeting_id", getIntent().getStringExtra("meeting_id"));
        body.put("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""));
        body.put("remark", edRemark.getText().toString());

        // The sign part is computed from a map of the same three field values that are sent as
        // form parts. If a field changes in only one place, the signature no longer matches the
        // sent data.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("meeting_id", getIntent().getStringExtra("meeting_id"))
                .addFormDataPart("p_user_id", AndroidTools.prefs.getString(Constant.Config().User_Id, ""))
                .addFormDataPart("remark", edRemark.getText().toString())
                .addFormDataPart("sign", Md5Base.getInstance().getSign(body));
        for (int i = 0; i < signInAdapter.getData().size(); i++) {
            // Entries without a path, such as the add-photo tile, are skipped. Each photo goes out
            // as a repeated "photo[]" part with its file name.
            if (signInAdapter.getData().get(i).getPath() != null) {
                File file = new File(signInAdapter.getData().get(i).getPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                multipartBodyBuilder.addFormDataPart("photo[]", file.getName(), requestFile);
                Log.e(TAG, " file.getName(): " + file.getName());
            }
        }
        showDialog();
        retrofit2.Call<String> call = RestClient.getInstance().getSignIn(multipartBodyBuilder.build());
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                dismissDialog();
                if (response.body() != null) {
                    // A code of 200 parsed from the response body counts as success and closes the
                    // screen. Any other code shows the server's message and keeps the screen open.
                    if (JsonUtils.parseCode(response.body().toString()) == 200) {
                        showToast(JsonUtils.parseMessage(response.body().toString()));
                        finish();
                    } else
                        showToast(JsonUtils.parseMessage(response.body().toString()));
                } else {
                    // A missing body, as with an HTTP error, shows the status code and reason
                    // instead.
                    showToast(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                dismissDialog();
                showToast("请检查您的网络...");
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_in;
    }

    @OnClick(R.id.sign_in_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in_submit:
                if (getIntent().getStringExtra("is_photo").equals("1")) {
                    // More than one entry means at least one photo besides the tile. With
                    // "is_photo" set to "1", submitting with only the tile is refused.
                    if (signInAdapter.getData().size() > 1)
                        postSubmit();
                    else
                        showToast("请上传照片");
                } else {
                    postSubmit();
                }

                break;
        }
    }
}
