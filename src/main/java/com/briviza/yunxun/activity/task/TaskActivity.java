package com.briviza.yunxun.activity.task;

import android.os.Bundle;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.fragment.TaskFragment;

/**
 * The task tile's screen: holds TaskFragment, which draws its own header.
 */
public class TaskActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_task;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // After recreation the fragment manager gives the fragment back.
        if (savedInstanceState == null) {
            // fl_task holds the fragment. commit only schedules the add, so the fragment is not
            // yet attached when initView returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_task, new TaskFragment())
                    .commit();
        }
    }
}
