/*
 * Fetches one patrol record by info_id and builds its read-only detail screen by adding views to a
 * vertical container. getDetail posts the request, and on code 200 setData fills in the patrol
 * point name and picks a layout. When task_content_temp has sections, addModelView writes each one
 * with addItemView; when it is empty, addView writes a flat event, description, picture and video
 * layout. Image taps open BigPhotoActivity through previewPic, and video taps open VideoActivity.
 * Video thumbnails are decoded on background threads by showVideoThumbnail.
 */
package com.briviza.yunxun.activity.security;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.task.VideoActivity;
import com.briviza.yunxun.adapter.PicAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.bean.security.PatrolDetailEntity;
import com.briviza.yunxun.http.RestClient;
import com.briviza.yunxun.utils.JsonUtils;
import com.briviza.yunxun.utils.Md5Base;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SecurityDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security_detail;
    }

    @BindView(R.id.tv_patrol_name)
    TextView tvPatrolName;
    @BindView(R.id.ll_models)
    LinearLayout llModel;

    /**
     * The template sections. They are set only in setData, just before addModelView reads them.
     */
    private List<PatrolDetailEntity.TaskContentTempBean> contentTempBeans;
    /**
     * Set from the "info_id" extra that PatrolActivity puts on the intent.
     */
    private String infoId;

    @Override
    public void initView(Bundle savedInstanceState) {
        infoId = getIntent().getStringExtra("info_id");
        initTitle("详情");

        getDetail();
    }

    private void getDetail() {
        showDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("info_id", infoId);
        params.put("sign", Md5Base.getInstance().getSign(params));
        RestClient.getInstance().getPatrolDetail(params).enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                dismissDialog();
                // A null body or a code other than 200 shows no message and leaves only the title
                // on screen.
                if (response.body() != null) {
                    String body = response.body().toString();
                    if (JsonUtils.parseCode(body) == 200) {
                        PatrolDetailEntity detailEntity = JsonUtils.getInstanceByJson(PatrolDetailEntity.class, JsonUtils.parseData(body));
                        setData(detailEntity);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dismissDialog();
                showToast("请检查网络...");
            }
        });
    }

    private void setData(PatrolDetailEntity detailEntity) {
        tvPatrolName.setText("巡检点：" + detailEntity.getAsset_name());
        // A non-empty template selects the sectioned layout, and an empty one selects the flat
        // layout. A null list would throw here.
        if (detailEntity.getTask_content_temp().size() != 0) {
            contentTempBeans = detailEntity.getTask_content_temp();
            addModelView();
        } else {
            addView(detailEntity);
        }
    }

    private void addView(final PatrolDetailEntity detailEntity) {
        // Inflating with a null parent drops the XML root's layout params, so they are set by hand
        // to full width and content height.
        View child = LayoutInflater.from(this).inflate(R.layout.item_submit_task3, null, false);
        child.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText etRemark = child.findViewById(R.id.et_remark);
        llModel.addView(child);
        etRemark.setEnabled(false);
        // is_event "0" means no event and any other value an event; a null value throws.
        if (detailEntity.getIs_event().equals("0")) {
            etRemark.setTextColor(getResources().getColor(R.color.hcColor11));
            etRemark.setText("没事件");
        } else {
            etRemark.setTextColor(getResources().getColor(R.color.red));
            etRemark.setText("有事件");
        }
        // The description row is added only when there is a description.
        if (!TextUtils.isEmpty(detailEntity.getTask_describe())) {
            View child2 = LayoutInflater.from(this).inflate(R.layout.item_submit_task3, null, false);
            child2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llModel.addView(child2);
            EditText etRemark2 = child2.findViewById(R.id.et_remark);
            etRemark2.setEnabled(false);
            etRemark2.setText("描述：" + detailEntity.getTask_describe());
        }
        // 添加图片
        View viewPic = LayoutInflater.from(this).inflate(R.layout.item_submit_task2, null, false);
        RecyclerView rvPic = viewPic.findViewById(R.id.rv_pics);

        // file_id is a comma-separated list of image URLs. An empty string still gives one empty
        // element, so one empty cell is shown.
        String[] split = detailEntity.getFile_id().split(",");
        final ArrayList<String> data = new ArrayList<>();
        Collections.addAll(data, split);
        // Three columns here, while picture items inside template sections use four.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        rvPic.setAdapter(new PicAdapter(data));
        rvPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                previewPic(position, data);
            }
        });

        llModel.addView(viewPic);

        // 视频
        if (!TextUtils.isEmpty(detailEntity.getVideo_url())) {
            View videoView = LayoutInflater.from(this).inflate(R.layout.item_submit_task4, null);
            ImageView ivRecordVideo = videoView.findViewById(R.id.iv_record_video);
            ImageView ivPlay = videoView.findViewById(R.id.iv_play);
            ivPlay.setVisibility(View.VISIBLE);
            // The thumbnail is decoded off the UI thread, as a remote URL means a network fetch.
            showVideoThumbnail(ivRecordVideo, detailEntity.getVideo_url());
            // Here the thumbnail itself starts playback, while in template sections only the play
            // icon does.
            ivRecordVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo(detailEntity.getVideo_url());
                }
            });
            llModel.addView(videoView);
        }

    }

    private void playVideo(String videoPath) {
        Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("video_path", videoPath);
        startActivity(intent);
    }

    /**
     * Each section is written as a title row, its content rows and a 5dp divider. The label beside
     * the title reads "异常" in red when is_exception and exception_input are both "1", and "正常"
     * when only is_exception is "1". The user_input of each type-4 content is appended to that
     * label instead of getting its own row. Example: is_exception "1", exception_input "0" and one
     * type-4 input "ok" give the visible label "正常  ok  ". The label is hidden when is_exception
     * is not "1" and the section has no type-4 content.
     */
    private void addModelView() {
        for (int i = 0; i < contentTempBeans.size(); i++) {

            View view = LayoutInflater.from(this).inflate(R.layout.item_detail_title, null, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvException = view.findViewById(R.id.tv_exception);
            StringBuilder exceptionText = new StringBuilder();
            if (contentTempBeans.get(i).getIs_exception().equals("1")) {
                if (contentTempBeans.get(i).getException_input().equals("1")) {
                    tvException.setTextColor(getResources().getColor(R.color.red));
                    exceptionText.append("异常   ");
                } else {
                    tvException.setTextColor(getResources().getColor(R.color.hcColor11));
                    exceptionText.append("正常  ");
                }
            }
            tvTitle.setText(contentTempBeans.get(i).getName());

            // The title row is added before the content rows so it sits above them. The label text
            // is filled in later on the same TextView, so the type-4 text still appears on it.
            llModel.addView(view);

            for (int j = 0; j < contentTempBeans.get(i).getContent().size(); j++) {
                PatrolDetailEntity.TaskContentTempBean.ContentBean contentBean = contentTempBeans.get(i).getContent().get(j);
                if (contentBean.getType().equals("4")) {
                    exceptionText.append(contentBean.getUser_input() + "  ");
                } else {
                    addItemView(contentBean);
                }
            }

            if (TextUtils.isEmpty(exceptionText.toString())) {
                tvException.setVisibility(View.GONE);
            } else {
                tvException.setVisibility(View.VISIBLE);
            }
            tvException.setText(exceptionText);

            // A plain 5dp view in the default background colour separates one section from the
            // next.
            TextView tvFenGe = new TextView(SecurityDetailActivity.this);
            tvFenGe.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(5)));
            tvFenGe.setBackgroundColor(getResources().getColor(R.color.defaultBg));
            llModel.addView(tvFenGe);
        }
    }

    /**
     * Types "1" and "2" add a disabled note row that shows "备注：无" when the input is empty. Type
     * "5" adds a video row whose user_input is the video path. Type "6" adds a four-column grid
     * built from user_input split on commas. Any other type, or a type "5" or "6" with empty
     * input, adds nothing.
     */
    private void addItemView(final PatrolDetailEntity.TaskContentTempBean.ContentBean contentBean) {
        if (contentBean.getType().equals("1") || contentBean.getType().equals("2")) {
            View child = LayoutInflater.from(this).inflate(R.layout.item_submit_task3, null, false);
            child.setTag(contentBean);
            child.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llModel.addView(child);
            EditText etRemark = child.findViewById(R.id.et_remark);
            if (TextUtils.isEmpty(contentBean.getUser_input())) {
                etRemark.setText("备注：无");
            } else {
                etRemark.setText("备注：" + contentBean.getUser_input());
            }
            etRemark.setEnabled(false);
        } else if (contentBean.getType().equals("5") && !TextUtils.isEmpty(contentBean.getUser_input())) {
            View videoView = LayoutInflater.from(this).inflate(R.layout.item_submit_task4, null);
            ImageView ivRecordVideo = videoView.findViewById(R.id.iv_record_video);
            ImageView ivPlay = videoView.findViewById(R.id.iv_play);
            ivPlay.setVisibility(View.VISIBLE);
            TextView tvName = videoView.findViewById(R.id.tv_name);
            tvName.setText(contentBean.getName());
            ivRecordVideo.setTag(contentBean.getUser_input());
            llModel.addView(videoView);
            showVideoThumbnail(ivRecordVideo, contentBean.getUser_input());
            // videoView点击事件
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (contentBean.getType().equals("5")) {
                        Intent intent = new Intent(SecurityDetailActivity.this, VideoActivity.class);
                        intent.putExtra("video_path", contentBean.getUser_input());
                        startActivity(intent);
                    }

                }
            });
        } else if (contentBean.getType().equals("6") && !TextUtils.isEmpty(contentBean.getUser_input())) {
            // Example: the input "a,b" gives two grid cells, and a tap on the second opens the
            // viewer at index 1.
            String[] split = contentBean.getUser_input().split(",");
            final ArrayList<String> data = new ArrayList<>();
            Collections.addAll(data, split);
            View viewPic = LayoutInflater.from(this).inflate(R.layout.item_submit_task2, null, false);
            RecyclerView rvPic = viewPic.findViewById(R.id.rv_pics);
            rvPic.setLayoutManager(new GridLayoutManager(this, 4));
            rvPic.setAdapter(new PicAdapter(data));
            if (data.size() > 0) {
                rvPic.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        previewPic(position, data);
                    }
                });
            }
            llModel.addView(viewPic);
        }
    }

    /**
     * Decodes the video's thumbnail on a thread of its own and shows it in the view when ready.
     */
    private void showVideoThumbnail(final ImageView imageView, final String filePath) {
        // Each call starts its own thread. A failed decode yields null, and setImageBitmap(null)
        // leaves the view without an image.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getVideoThumbnail(filePath);
                // The bitmap is handed back through the view's message queue, because views may
                // only be changed on the UI thread.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * The form of setDataSource that takes a headers map accepts network URLs as well as local
     * paths. The method returns null when the source cannot be opened or no frame can be read, and
     * it logs the error.
     */
    public Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released even after a failure, so its native resources are
                // freed.
                retriever.release();
            } catch (Exception e) { // release() declares IOException from API 29 on
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * The keys "bundle", "url" and "position" must match what BigPhotoActivity reads, and the
     * position is an index into the same list.
     */
    private void previewPic(int position, ArrayList<String> urls) {
        Intent intent = new Intent(this, BigPhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url", urls);
        bundle.putInt("position", position);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvPatrolName and llModel through SecurityDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
