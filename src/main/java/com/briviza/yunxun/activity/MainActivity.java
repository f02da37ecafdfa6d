/*
 * Hosts three tab fragments in fl_main and switches between them from the bottom radio group. Each
 * fragment's index in the array is tied to its tag and to one radio button. Fragments are found by
 * tag on recreation and created only on a fresh start. showTab changes only visibility.
 */
package com.briviza.yunxun.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.briviza.yunxun.R;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.fragment.MineFragment;
import com.briviza.yunxun.fragment.NoticeFragment;
import com.briviza.yunxun.fragment.WorkFragment;

/**
 * The main screen: 工作 / 通知 / 我的 in the bottom bar. The three fragments are added once and
 * switched by show/hide; after recreation the fragment manager gives them back (BaseFragment
 * restores which are hidden).
 */
public class MainActivity extends BaseActivity {
    /**
     * Position here is the tab index: 0 matches rb_work, 1 rb_notice, 2 rb_mine.
     */
    private static final String[] TAGS = {"work", "notice", "mine"};
    private final Fragment[] fragments = new Fragment[3];

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragments under these tags, and
        // this lookup reuses them instead of adding duplicates.
        for (int i = 0; i < TAGS.length; i++) {
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
        }
        // Only index 0 is checked because all three are added in one transaction, so either all
        // exist or none do.
        if (fragments[0] == null) {
            fragments[0] = new WorkFragment();
            fragments[1] = new NoticeFragment();
            fragments[2] = new MineFragment();
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < TAGS.length; i++) {
                ft.add(R.id.fl_main, fragments[i], TAGS[i]);
                // Index 0 stays visible, so the work tab is what shows first.
                if (i > 0) {
                    ft.hide(fragments[i]);
                }
            }
            ft.commit();
        }
        ((RadioGroup) findViewById(R.id.rg_main)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_work:
                        showTab(0);
                        break;
                    case R.id.rb_notice:
                        showTab(1);
                        break;
                    case R.id.rb_mine:
                        showTab(2);
                        break;
                }
            }
        });
    }

    /**
     * Shows the chosen index and hides every other one. For example, showTab(1) shows the notice
     * fragment and hides work and mine in one commit.
     */
    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
    }
}
