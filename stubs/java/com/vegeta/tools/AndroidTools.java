// Stand-in for the com.vegeta tools library (private, not served): only the members this app calls.
package com.vegeta.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * App-wide helpers: {@link prefs} keeps strings in the app's SharedPreferences, {@link log} writes
 * to logcat. {@link #init} must run once (MyApplication.onCreate) before prefs is used.
 */
public class AndroidTools {

    private static final String TAG = "AndroidTools";

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The app's default SharedPreferences file (package name + "_preferences"). */
    private static SharedPreferences preferences() {
        return appContext.getSharedPreferences(appContext.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    public static class prefs {

        public static String getString(String key, String defValue) {
            return preferences().getString(key, defValue);
        }

        public static void putString(String key, String value) {
            preferences().edit().putString(key, value).apply();
        }

        public static void remove(String key) {
            preferences().edit().remove(key).apply();
        }
    }

    public static class log {

        public static void i(String msg) {
            Log.i(TAG, msg);
        }

        public static void e(String msg) {
            Log.e(TAG, msg);
        }
    }
}
