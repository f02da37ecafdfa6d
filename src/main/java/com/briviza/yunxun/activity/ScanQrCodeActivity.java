package com.briviza.yunxun.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.meet.SignInActivity;
import com.briviza.yunxun.activity.task.TaskSubmitActivity;
import com.briviza.yunxun.base.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 扫一扫: the camera preview, each frame searched for a QR code. What a code does depends on the
 * int extra "from": 1 (task point) and 2 (patrol point) go on to TaskSubmitActivity, 4 (meeting)
 * to SignInActivity; 3 (repair) or no "from" gives the code back as "asset_id". For 1 and 4 the
 * code must equal the "asset_id" extra, or the user is told and scanning goes on.
 */
public class ScanQrCodeActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView svPreview;
    private Camera camera;
    private Camera.Size previewSize;
    /**
     * The surface and the camera become ready in either order. The preview starts on whichever
     * comes second.
     */
    private boolean hasSurface;
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * Set once a code has been acted on, so frames still on their way are ignored.
     */
    private boolean handled;
    /**
     * The last wrong code told to the user, so a code held in view is not toasted on every frame.
     */
    private String lastWrongCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("扫一扫");
        svPreview = findViewById(R.id.sv_preview);
        svPreview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Opened in onResume and released in onPause, so the camera is held only while this
            // screen is in front.
            camera = Camera.open();
        } catch (RuntimeException e) {
            showToast("无法打开相机，请检查相机权限");
            finish();
            return;
        }
        // Read once per open. onPreviewFrame uses it to size the grey plane of each frame.
        previewSize = camera.getParameters().getPreviewSize();
        // The screen is portrait while the sensor is landscape; QR codes read in any rotation, so
        // only the preview on screen is turned.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        if (hasSurface) {
            startPreview(svPreview.getHolder());
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The callback is cleared before release so that no frame arrives for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulled so that a later surfaceCreated does not start a preview on the released
            // camera.
            camera = null;
        }
        super.onPause();
    }

    /**
     * The preview runs only once the SurfaceView's surface exists.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not stopped here; onPause releases it.
        hasSurface = false;
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            showToast("相机预览失败");
        }
    }

    /**
     * A frame is NV21: its first width x height bytes are the grey image the code is read from.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handled) {
            return;
        }
        String code;
        try {
            // The crop is the whole frame and is not mirrored. At 1280x720 the first 921600 bytes
            // are read.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize.width,
                    previewSize.height, 0, 0, previewSize.width, previewSize.height, false);
            code = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // This frame held no readable code, so the next frame is tried.
            return;
        } finally {
            // Runs after success and failure alike, so no state carries over to the next frame.
            reader.reset();
        }
        onCode(code);
    }

    private void onCode(String code) {
        // Defaults to 3, so a missing "from" returns the code to the caller.
        int from = getIntent().getIntExtra("from", 3);
        // If the "asset_id" extra is absent, no code matches for 1 and 4.
        if ((from == 1 || from == 4) && !code.equals(getIntent().getStringExtra("asset_id"))) {
            if (!code.equals(lastWrongCode)) {
                lastWrongCode = code;
                showToast(from == 4 ? "二维码不正确，请扫描本会议的签到二维码" : "二维码不正确，请扫描该巡检点的二维码");
            }
            return;
        }
        // Set before the next screen starts, so frames already queued are dropped.
        handled = true;
        if (from == 4) {
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("sign_remark", getIntent().getStringExtra("sign_remark"));
            intent.putExtra("is_photo", getIntent().getStringExtra("is_photo"));
            intent.putExtra("meeting_id", getIntent().getStringExtra("meeting_id"));
            startActivity(intent);
        } else if (from == 1 || from == 2) {
            // Hands on what it was given (from, and for a task task_id and asset_name) with the
            // point's code and the scan time.
            Intent intent = new Intent(this, TaskSubmitActivity.class);
            // Copies every extra, "asset_id" included. The next line overwrites it with the
            // scanned code.
            intent.putExtras(getIntent());
            intent.putExtra("asset_id", code);
            intent.putExtra("qr_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            startActivity(intent);
        } else {
            Intent result = new Intent();
            result.putExtra("asset_id", code);
            // Leaving without a code gives the caller RESULT_CANCELED.
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
