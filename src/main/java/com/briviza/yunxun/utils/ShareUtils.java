package com.briviza.yunxun.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.briviza.yunxun.application.MyApplication;
import com.briviza.yunxun.constants.Constant;

/**
 * Cached profile data and settings, in the app's preferences file Constant.Config().FILE_NAME.
 */
public class ShareUtils {
    private ShareUtils() {
    }

    private static SharedPreferences prefs() {
        return MyApplication.getInstance()
                .getSharedPreferences(Constant.Config().FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background. A read right after the call already sees the new
        // value.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A key never written reads as "", which can't be told apart from a stored empty string.
        return prefs().getString(key, "");
    }

    /**
     * Written by the settings screen (e.g. "close_auto_download_upload", read by TaskFragment).
     */
    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A key never written reads false, so these settings default to off.
        return prefs().getBoolean(key, false);
    }
}
