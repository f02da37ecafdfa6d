/*
 * Plays one video, named by the "video_path" extra, in a VideoView with a floating
 * MediaController, and loops it once it is prepared. A path containing "http" plays full screen
 * with only a back image showing. Any other path plays under a title bar with back and delete
 * buttons. Playback position is saved in onPause and restored in onResume, and the player is
 * stopped on error and on destroy. The title back button, or the back key for streamed paths,
 * returns RESULT_OK with the path, a thumbnail and any "fileId". Confirming delete returns
 * RESULT_OK with empty values.
 */
package com.briviza.yunxun.activity.task;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.custom.dialog.MyDialog;

/**
 * 视频界面
 */
public class VideoActivity extends BaseActivity {


    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.ib_back)
    ImageButton titleBack;
    @BindView(R.id.ib_right)
    ImageButton delete;
    @BindView(R.id.video_back)
    ImageView back;
    /**
     * Read once from the "video_path" extra in initView. It picks the stream-or-file branch there
     * and in onKeyDown, it is the source of the thumbnail, and it is handed back as "filename".
     */
    private String path;
    /**
     * Title bar holding the back and delete buttons. It is shown only for local files; for streams
     * the back image takes its place.
     */
    @BindView(R.id.video_title)
    RelativeLayout title;
    /** Where playback stood at the last pause, taken up again on resume. */
    private int position;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        path = getIntent().getStringExtra("video_path");
        if (path.contains("http")) {
            fullScreen(VideoActivity.this);
            videoView.setVideoURI(Uri.parse(path));
            title.setVisibility(View.GONE);
            back.setVisibility(View.VISIBLE);
        } else {
            videoView.setVideoPath(path);
            back.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        }


        //创建一个MediaController，MediaController 是播放器控制面板（显示一个浮动的面板包括一些按钮如（播放/暂停），ProgressBar和一些其他的控件用于选择播放）
        //设置MediaController
        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            //当播放者准备完成后回调
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The info listener needs the MediaPlayer itself, so it is attached here once the
                // player is prepared.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        boolean result = false;
                        // On the first rendered frame the view's background is cleared to
                        // transparent so the video shows through. Only this event is reported as
                        // handled.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                            result = true;
                        }
                        return result;
                    }
                });
                // Looping makes the video restart from the beginning when it reaches its end.
                mp.setLooping(true);
            }
        });
        //当播放者播放完成后回调
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaybackVideo();
            }
        });
        //当播放出现异常时回调
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Each listed error code shows its own toast. Any other code shows none, but
                // playback is still stopped below.
                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN: {
                        showToast("未知错误");
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED: {
                        showToast("媒体服务器挂掉，必须释放MediaPlayer 对象，并重新创建");
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK: {
                        showToast("视频流及其容器不适用于连续播放视频的指标，不在文件的开始");
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_IO: {
                        showToast("文件不存在或网络不可访问");
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_MALFORMED: {
                        showToast("流不符合有关标准或文件的编码规范");
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED: {
                        showToast("不支持此功能");
                        break;
                    }
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT: {
                        showToast("超时");
                        break;
                    }
                }
                stopPlaybackVideo();
                //如果返回true onCompletion将不会被调用
                return true;
            }
        });
        // VideoView holds this start request until the player is prepared, so it can follow
        // setVideoPath or setVideoURI directly.
        videoView.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Plays on from the position at the last pause, only when not already playing, so a return
        // to the foreground neither restarts nor re-opens the video.
        if (!videoView.isPlaying()) {
            videoView.seekTo(position);
            videoView.start();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Position is read before pausing so that onResume can seek back to it.
        position = videoView.getCurrentPosition();
        // Some streams cannot be paused; for those the position is still saved but playback is
        // left as it is.
        if (videoView.canPause()) {
            videoView.pause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and releases the player when the screen goes away.
        stopPlaybackVideo();
    }


    /**
     * 停止播放释放资源
     */
    private void stopPlaybackVideo() {
        // Exceptions from stopping are caught and printed, so a failing stop does not escape into
        // the error, completion or onDestroy callbacks.
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ib_back, R.id.ib_right, R.id.video_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // Returns to the caller the path, a 120x120 thumbnail and, when present and
                // non-empty, the incoming "fileId".
                Intent back = new Intent();
                Bitmap bitmap = getBitmap();
                if (!TextUtils.isEmpty(getIntent().getStringExtra("fileId"))) {
                    back.putExtra("fileId", getIntent().getStringExtra("fileId"));
                }
                back.putExtra("filename", path);
                back.putExtra("bitmap", bitmap);
                setResult(RESULT_OK, back);
                finish();
                break;
            case R.id.ib_right:
                showDialog("要删除此视频吗?");
                break;
            // The back image used while streaming closes the screen without setting a result.
            case R.id.video_back:
                finish();
                break;
        }
    }

    /**
     * Asks for confirmation. Confirming returns RESULT_OK with the incoming "fileId" if present
     * and with empty strings for "filename" and "bitmap". Cancelling only shows a toast and leaves
     * the video open.
     */
    protected void showDialog(String content) {
        new MyDialog(VideoActivity.this, R.style.dialog, content, new MyDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    Intent delete = new Intent();
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("fileId"))) {
                        delete.putExtra("fileId", getIntent().getStringExtra("fileId"));
                    }
                    delete.putExtra("filename", "");
                    delete.putExtra("bitmap", "");
                    setResult(RESULT_OK, delete);
                    finish();
                } else {
                    showToast("取消");
                }
            }
        }).show();
    }

    /**
     * 获取视频缩略图
     *
     * @return 视频缩略图
     */
    public Bitmap getBitmap() {
        // MINI_KIND takes a small frame from the video. extractThumbnail then scales and
        // center-crops it to 120x120, and OPTIONS_RECYCLE_INPUT recycles the intermediate bitmap.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 120, 120, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super here. For streamed paths it returns the same result as
        // the title back button; for local files it just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (path.contains("http")) {
                Intent back = new Intent();
                Bitmap bitmap = getBitmap();
                if (!TextUtils.isEmpty(getIntent().getStringExtra("fileId"))) {
                    back.putExtra("fileId", getIntent().getStringExtra("fileId"));
                }
                back.putExtra("filename", path);
                back.putExtra("bitmap", bitmap);
                setResult(RESULT_OK, back);
                finish();
            } else {
                finish();
            }

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
