/*
 * Answers whether the device is online, and whether it is on Wi-Fi, from the active network
 * reported by the application-wide ConnectivityManager. Both checks read it fresh on each call.
 */
package com.briviza.yunxun.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.briviza.yunxun.application.MyApplication;

/**
 * Connectivity checks on the application's ConnectivityManager.
 */
public class NetworkUtil {
    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager counts as no network, so both checks return false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 是否有网络连接
     */
    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * 是否连接的是wifi
     */
    public static boolean isWifiConnected() {
        NetworkInfo info = activeNetwork();
        // Mobile data and other network types return false even when connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
