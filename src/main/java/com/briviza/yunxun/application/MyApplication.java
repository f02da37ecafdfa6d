package com.briviza.yunxun.application;

import android.app.Activity;
import android.app.Application;

import com.vegeta.tools.AndroidTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: keeps the single instance for the static helpers (NetworkUtil,
 * ShareUtils) and records every created activity so the app can be left in one go.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null if it is called before the Application is
     * created.
     */
    private static MyApplication instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // AndroidTools.prefs / AndroidTools.log are used everywhere, so they are set up first.
        AndroidTools.init(this);
    }

    /**
     * 添加Activity到容器中
     */
    public void addActivity(Activity activity) {
        // BaseActivity registers itself twice; one entry is enough.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 遍历所有Activity并finish
     */
    public void exit() {
        // The shown code removes entries only through the clear below, so activities that already
        // finished stay listed until then. The isFinishing check skips them.
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop because removing entries inside the for-each would throw
        // ConcurrentModificationException.
        activityList.clear();
    }
}
