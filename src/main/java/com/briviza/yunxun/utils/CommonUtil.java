package com.briviza.yunxun.utils;

import android.hardware.Camera;

public class CommonUtil {
    private CommonUtil() {
    }

    /**
     * 判断摄像头是否可用: the camera is opened once and released at once; false when it can't be
     * opened (no camera, no permission, or another app holds it).
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // The camera is released on every path, even after a true result, so it is free again
            // when the caller opens it.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
