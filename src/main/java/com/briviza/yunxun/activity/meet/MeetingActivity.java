/*
 * Shows a titled screen with three MeetingFragment pages (types 1, 2 and 3) in a swipeable
 * ViewPager. A TabLayout is linked to the pager, and MeetAdapter supplies the pages and their tab
 * titles. After layout, TabLayoutUtils adjusts the tab indicator.
 */
package com.briviza.yunxun.activity.meet;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.MeetAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.fragment.meet.MeetingFragment;
import com.briviza.yunxun.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议Activity
 */
public class MeetingActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_meeting;
    }

    @Override
    public void initView(Bundle bundle) {
        initTitle("会议签到");

        //初始化fragment数据源
        final List<BaseFragment> list = new ArrayList<BaseFragment>();
        // The three pages are MeetingFragment types 1, 2 and 3; setupWithViewPager below replaces
        // the tabs added here with one per page, titled by the adapter.
        list.add(new MeetingFragment(1));
        list.add(new MeetingFragment(2));
        list.add(new MeetingFragment(3));
        //在TabLayout中添加Tabs
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        //初始化适配器
        MeetAdapter adapter = new MeetAdapter(getSupportFragmentManager(), list);
        //绑定适配器
        viewPager.setAdapter(adapter);
        //绑定TabLayout、适配器和ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // 设置预加载的数量
        viewPager.setOffscreenPageLimit(2);

        // 优化指示器宽度
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // 设置指示器宽度
                TabLayoutUtils.setIndicator(tabLayout, 23, 23);
            }
        });
    }
}
