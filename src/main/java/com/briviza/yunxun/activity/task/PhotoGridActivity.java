/*
 * Keeps an ordered list of photo paths for a camera grid and a separate photo count held by the
 * adapter. While there is room, an empty-string add tile sits at index 0. New photos arrive
 * through getPhotoData from the camera helper, and removals come back from PreviewActivity in
 * onActivityResult. Both paths update the count and the counter text through showPicCount.
 * Subclasses must call initPhotoGrid from initView before anything else here is used, since it
 * creates the list, the adapter and the camera helper.
 */
package com.briviza.yunxun.activity.task;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.AddPicAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vegeta.cameraalbum.OnDisposeOuterListener;
import com.vegeta.cameraalbum.OnGetDataPhotoListener;
import com.vegeta.cameraalbum.PhotoStaticUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen with a grid of up to MAX_PIC camera photos (rv_pic) and their counter (tv_pic_count),
 * shared by AddPicActivity and TaskSubmitActivity.
 */
public abstract class PhotoGridActivity extends BaseActivity implements OnGetDataPhotoListener<File> {

    private static final int MAX_PIC = 4;
    /**
     * Request code for PreviewActivity, matched in onActivityResult.
     */
    private static final int REQUEST_PREVIEW = 15;
    private static final int REQUEST_CAMERA = 200;

    private TextView tvPicCount;
    private String picLabel;
    /**
     * The adapter's list: "" at index 0 is the add tile while fewer than MAX_PIC photos are taken.
     */
    private ArrayList<String> imgList;
    private AddPicAdapter picAdapter;
    private OnDisposeOuterListener disposeOuterListener;

    /**
     * Called from initView; picLabel heads the counter, e.g. "现场拍照(1/4)".
     */
    protected void initPhotoGrid(String picLabel) {
        this.picLabel = picLabel;
        tvPicCount = findViewById(R.id.tv_pic_count);
        imgList = new ArrayList<>();
        // The add tile starts the list, so with no photos the grid shows only it.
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
        // Taken photos reach getPhotoData through this listener; the helper also gets every
        // activity result, forwarded at the end of onActivityResult.
        disposeOuterListener = PhotoStaticUtils.getPhotographBuilder(this)
                .setCompressPath("photograph/compresspath")
                .setImagePath("photograph/imagepath")
                .setOnPhotographGetDataListener(this)
                .setImageSize(518400L)
                .builder();
    }

    /**
     * The photos taken, without the add tile.
     */
    protected List<String> getPhotos() {
        List<String> photos = new ArrayList<>(imgList);
        // remove(Object) drops only the first ""; the list holds at most one add tile.
        photos.remove("");
        return photos;
    }

    /**
     * The add tile opens the camera; a photo opens PreviewActivity, which may drop it.
     */
    private void onPicClicked(int position) {
        // With room left, index 0 is the add tile; at four photos the tile is gone, so index 0 is
        // a photo and opens the preview.
        if (picAdapter.getPicCount() < MAX_PIC && position == 0) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                disposeOuterListener.startCamera();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else {
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("uri", imgList.get(position));
            // The position goes out as a string and comes back the same way; it indexes imgList
            // with the tile included, so in ["", a, b] photo b is position 2.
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
            // In ["", a, b], position 2 removes b; at the limit [a, b, c, d], removing position 1
            // leaves three photos and the tile returns at index 0.
            imgList.remove(Integer.parseInt(data.getStringExtra("position")));
            picAdapter.setPicCount(picAdapter.getPicCount() - 1);
            if (!imgList.contains("")) {
                imgList.add(0, "");
            }
            showPicCount();
        }
        // Forwarded for every request code, the preview's included.
        disposeOuterListener.onActivityResult(requestCode, data);
    }

    @Override
    public void getPhotoData(File file) {
        if (file != null) {
            // Photos are appended after the tile, so the tile stays first.
            imgList.add(file.getPath());
            picAdapter.setPicCount(picAdapter.getPicCount() + 1);
            // At the limit the add tile goes.
            if (picAdapter.getPicCount() == MAX_PIC) {
                // At three photos ["", a, b, c], a fourth gives ["", a, b, c, d] and then [a, b,
                // c, d].
                imgList.remove("");
            }
            showPicCount();
        }
    }

    private void showPicCount() {
        tvPicCount.setText(picLabel + "(" + picAdapter.getPicCount() + "/" + MAX_PIC + ")");
        // The whole list is refreshed because adding or removing the tile shifts every position.
        picAdapter.notifyDataSetChanged();
    }
}
