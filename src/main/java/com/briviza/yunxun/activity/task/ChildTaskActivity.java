/*
 * Shows the detail of one child task, fetched again on every resume using the task_id and asset_id
 * intent extras, and rebuilds the llModels container from the response. getData sends a signed
 * request, and on code 200 setData clears the container. It then either lays out the task's
 * template modules (addModelView, then addItemView for each content entry) or, when there are no
 * modules, a fixed layout of event flag, description, pictures and video (addView). Both paths add
 * appended pictures through addPic. Picture grids open BigPhotoActivity, video rows open
 * VideoActivity, and video thumbnails are read on a background thread.
 */
package com.briviza.yunxun.activity.task;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.security.BigPhotoActivity;
import com.briviza.yunxun.adapter.AppendedPicAdapter;
import com.briviza.yunxun.adapter.PicAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.security.PatrolDetailEntity;
import com.briviza.yunxun.bean.task.ChildTaskDetailEntity;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 子任务
 */

public class ChildTaskActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Right-hand title action, shown as the append-pictures entry only while add_file_time is "0";
     * tapping it opens AddPicActivity for the same task.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_patrol_name)
    TextView tvPatrolName;
    /**
     * Container that setData empties and refills; every header, remark, grid, divider and video
     * row is appended here, so the order of addView calls is the on-screen order.
     */
    @BindView(R.id.ll_models)
    LinearLayout llModels;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_security_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("任务详情");
    }

    /**
     * Reloading here rather than once in initView means returning from AddPicActivity or any other
     * screen refetches and redraws the task.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @OnClick({R.id.ib_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.tv_right:
                // Forwards this screen's own task_id and asset_id extras, so the appended pictures
                // attach to the task being shown.
                startActivity(AddPicActivity.class,getIntent().getStringExtra("task_id"),getIntent().getStringExtra("asset_id"));
                break;
        }
    }

    /**
     * The sign is computed before it is put into the map, so it covers only task_id and asset_id.
     */
    private void getData() {
        progressDialog.showDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("task_id", getIntent().getStringExtra("task_id"));
        maps.put("asset_id", getIntent().getStringExtra("asset_id"));
        maps.put("sign", Md5Base.getInstance().getSign(maps));
        // The progress dialog is dismissed in both callbacks; a null body or a code other than 200
        // leaves the current views as they were.
        RestClient.getInstance().getChildTaskDetail(maps).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                if (response.body() != null) {
                    String data = response.body();
                    if (JsonUtils.parseCode(data) == 200) {
                        ChildTaskDetailEntity entity = JsonUtils.getInstanceByJson(ChildTaskDetailEntity.class,
                                JsonUtils.parseData(data));
                        setData(entity);

                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Template modules of the last loaded task; assigned only in the template path of setData and
     * read by addModelView.
     */
    private List<PatrolDetailEntity.TaskContentTempBean> contentTempBeans;

    /**
     * Removing all views first keeps repeated loads from stacking duplicate rows. An empty
     * task_content_temp list selects the fixed layout of addView, which handles appended pictures
     * itself; otherwise modules are drawn, followed by appended pictures when add_file_id is not
     * the empty string.
     */
    private void setData(ChildTaskDetailEntity entity) {
        llModels.removeAllViews();
        if (entity.getAdd_file_time().equals("0")) {
            tvRight.setText("追加图片");
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
        tvPatrolName.setText("巡检地点：" + entity.getAsset_name());
        if (entity.getTask_content_temp().size() == 0) {
            addView(entity);
        } else {
            contentTempBeans = entity.getTask_content_temp();
            addModelView();
            if (!entity.getAdd_file_id().equals("")) {
                addPic(entity);
            }
        }
    }

    /**
     * For each module it adds a header row, then one row per content entry whose type is not "4",
     * then a 5dp divider. Entries of type "4" get no row; their user_input is appended to the
     * header's exception text. Example: is_exception "1", exception_input "0" and one type-4 entry
     * "leak" give "正常  leak  " in hcColor11. With is_exception not "1" and no type-4 entries the
     * text stays empty and the label is hidden.
     */
    private void addModelView() {
        for (int i = 0; i < contentTempBeans.size(); i++) {
            View parentView = LayoutInflater.from(this).inflate(R.layout.item_detail_title, null, false);
            TextView title = parentView.findViewById(R.id.tv_title);
            TextView exception = parentView.findViewById(R.id.tv_exception);
            StringBuilder exceptionStr = new StringBuilder();
            if (contentTempBeans.get(i).getIs_exception().equals("1")) {//模块是否可以填写异常信息
                if (contentTempBeans.get(i).getException_input().equals("1")) {//此模块是否有异常
                    exception.setTextColor(getResources().getColor(R.color.red));
                    exceptionStr.append("异常   ");
                } else {
                    exception.setTextColor(getResources().getColor(R.color.hcColor11));
                    exceptionStr.append("正常  ");
                }
            }

            title.setText(contentTempBeans.get(i).getName());
            // The header is added before the content loop so content rows sit beneath it, while
            // its exception text is set afterwards, once every type-4 entry has been collected.
            llModels.addView(parentView);
            for (int j = 0; j < contentTempBeans.get(i).getContent().size(); j++) {
                PatrolDetailEntity.TaskContentTempBean.ContentBean bean = contentTempBeans.get(i).getContent().get(j);

                if (bean.getType().equals("4")) {//是否填写异常
                    exceptionStr.append(bean.getUser_input() + "  ");
                } else {
                    //显示用户填写的内容
                    addItemView(bean);
                }

            }

            if (TextUtils.isEmpty(exceptionStr.toString())) {
                exception.setVisibility(View.GONE);
            } else {
                exception.setVisibility(View.VISIBLE);
            }
            exception.setText(exceptionStr);
            //添加分割线
            TextView line = new TextView(this);
            // A plain TextView 5dp high with the default background colour serves as the divider
            // between modules.
            line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(5.0F)));
            line.setBackgroundColor(getResources().getColor(R.color.defaultBg));
            llModels.addView(line);
        }

    }


    /**
     * Picks a row by content type: "1" or "2" give a read-only remark, "6" a picture grid, "5" a
     * video row; any other type adds nothing. Picture and video rows are skipped when user_input
     * is empty.
     */
    private void addItemView(PatrolDetailEntity.TaskContentTempBean.ContentBean bean) {
        if (bean.getType().equals("1") || bean.getType().equals("2")) {
            View parentView = LayoutInflater.from(this).inflate(R.layout.item_submit_task3, null, false);
            parentView.setTag(bean);
            parentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llModels.addView(parentView);
            EditText remark = parentView.findViewById(R.id.et_remark);
            // An empty input still shows "备注：无", so the remark row never appears blank.
            if (TextUtils.isEmpty(bean.getUser_input())) {
                remark.setText("备注：无");
            } else {
                remark.setText("备注：" + bean.getUser_input());
            }
            remark.setEnabled(false);
        }
        if (bean.getType().equals("6")) {//添加图片
            if (!TextUtils.isEmpty(bean.getUser_input())) {
                // user_input holds comma-separated picture paths; "a.jpg,b.jpg" gives two cells in
                // a four-column grid, and a tap previews the whole list from the tapped index.
                String[] patrolPics = bean.getUser_input().split(",");
                ArrayList<String> data = new ArrayList<>();
                Collections.addAll(data, patrolPics);
                View parentView = LayoutInflater.from(this).inflate(R.layout.item_submit_task2, null, false);
                RecyclerView rvPics = parentView.findViewById(R.id.rv_pics);
                rvPics.setLayoutManager(new GridLayoutManager(this, 4));
                PicAdapter picAdapter = new PicAdapter(data);

                rvPics.setAdapter(picAdapter);
                if (data.size() > 0) {
                    rvPics.addOnItemTouchListener(new OnItemClickListener() {
                        @Override
                        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                            previewPic(position, data);
                        }
                    });
                }
                llModels.addView(parentView);
            }
        }

        if (bean.getType().equals("5")) {//添加视频
            if (!TextUtils.isEmpty(bean.getUser_input())) {
                // The thumbnail is filled in later by showVideoThumbnail; the play icon, not the
                // thumbnail, opens VideoActivity with user_input as the video path.
                View parentView = LayoutInflater.from(this).inflate(R.layout.item_submit_task4, null);
                ImageView videoImage = parentView.findViewById(R.id.iv_record_video);
                ImageView play = parentView.findViewById(R.id.iv_play);
                play.setVisibility(View.VISIBLE);

                TextView tvName = parentView.findViewById(R.id.tv_name);
                tvName.setText(bean.getName());

                videoImage.setTag(bean.getUser_input());
                llModels.addView(parentView);
                // The thumbnail is decoded off the UI thread and shown when it is ready.
                showVideoThumbnail(videoImage, bean.getUser_input());
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getType().equals("5")) {
                            Intent intent = new Intent(ChildTaskActivity.this, VideoActivity.class);
                            intent.putExtra("video_path", bean.getUser_input());
                            startActivity(intent);
                        }
                    }
                });
            }
        }


    }

    /**
     * Opens the path with an empty header map and takes a representative frame with
     * getFrameAtTime. An exception while opening or reading leaves the result null, and the
     * retriever is released in every case. The call blocks, so showVideoThumbnail runs it on a
     * worker thread.
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Map map = new HashMap();
            retriever.setDataSource(videoPath, map);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Reads the video's thumbnail on a worker thread, since opening a remote source blocks, and
     * sets it on the image view from the UI thread.
     */
    private void showVideoThumbnail(final ImageView videoImage, final String videoPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getVideoThumbnail(videoPath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoImage.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * Passes the whole list and the tapped index to BigPhotoActivity inside a nested Bundle stored
     * under the "bundle" extra, with keys "url" and "position"; the receiver must read those same
     * keys.
     */
    private void previewPic(int position, ArrayList<String> picPaths) {
        Intent intent = new Intent(this, BigPhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", picPaths);
        bundle.putInt("position", position);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Fixed layout used when the task has no template modules. It adds an event row that reads
     * "有事件" in red unless is_event is "0", and a description row only when task_describe is
     * non-empty. A three-column grid of file_id pictures follows, then appended pictures and a
     * video row when their values are present.
     */
    private void addView(ChildTaskDetailEntity entity) {
        View parentView = LayoutInflater.from(this).inflate(R.layout.item_submit_task3, null, false);
        parentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        EditText remark = parentView.findViewById(R.id.et_remark);
        llModels.addView(parentView);
        remark.setEnabled(false);
        if (entity.getIs_event().equals("0")) {//是否有事件
            remark.setTextColor(getResources().getColor(R.color.hcColor11));
            remark.setText("没事件");
        } else {
            remark.setTextColor(getResources().getColor(R.color.red));
            remark.setText("有事件");
        }

        if (!TextUtils.isEmpty(entity.getTask_describe())) {
            parentView = LayoutInflater.from(this).inflate(R.layout.item_submit_task3, null, false);
            parentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llModels.addView(parentView);
            remark = parentView.findViewById(R.id.et_remark);
            remark.setEnabled(false);
            remark.setText("描述：" + entity.getTask_describe());
        }

        View parentView2 = LayoutInflater.from(this).inflate(R.layout.item_submit_task2, null, false);
        RecyclerView rvPics = parentView2.findViewById(R.id.rv_pics);
        // The grid is added even when file_id is empty; "".split(",") yields one empty string, so
        // PicAdapter then receives a one-entry list.
        String[] patrolPics = entity.getFile_id().split(",");
        ArrayList<String> data = new ArrayList<>();
        Collections.addAll(data, patrolPics);
        rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        PicAdapter picAdapter = new PicAdapter(data);

        rvPics.setAdapter(picAdapter);
        rvPics.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                previewPic(position, data);
            }
        });
        llModels.addView(parentView2);

        if (!entity.getAdd_file_id().equals("")) {
            addPic(entity);
        }

        // Unlike template video rows, here the thumbnail itself is the tap target, opening
        // VideoActivity through playVideo.
        if (!TextUtils.isEmpty(entity.getVideo_val())) {
            View videoView = LayoutInflater.from(this).inflate(R.layout.item_submit_task4, null);
            ImageView videoImage = videoView.findViewById(R.id.iv_record_video);
            ImageView play = videoView.findViewById(R.id.iv_play);
            play.setVisibility(View.VISIBLE);
            showVideoThumbnail(videoImage, entity.getVideo_val());
            videoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo(entity.getVideo_val());
                }
            });
            llModels.addView(videoView);
        }
    }

    /**
     * 追加照片
     */
    private void addPic(ChildTaskDetailEntity entity) {
        // Adds the appended-pictures header row first, then a three-column grid built from the
        // comma-separated add_file_id with AppendedPicAdapter; tapping previews only the appended
        // list, with indices counted within it.
        View view_task = LayoutInflater.from(this).inflate(R.layout.item_submit_task6, null, false);
        view_task.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        llModels.addView(view_task);

        View parentView = LayoutInflater.from(this).inflate(R.layout.item_submit_task5, null, false);
        RecyclerView rvPics = parentView.findViewById(R.id.rv_pics);
        String[] patrolPics = entity.getAdd_file_id().split(",");
        ArrayList<String> appendedPics = new ArrayList<>();
        Collections.addAll(appendedPics, patrolPics);
        rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        AppendedPicAdapter picAdapter = new AppendedPicAdapter(appendedPics);
        rvPics.setAdapter(picAdapter);
        rvPics.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                previewPic(position, appendedPics);
            }
        });
        llModels.addView(parentView);
    }

    private void playVideo(String path) {
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("video_path", path);
        startActivity(intent);
    }
}
