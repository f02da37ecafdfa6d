package com.briviza.yunxun.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.briviza.yunxun.base.BaseFragment;

import java.util.List;

/**
 * Pages of the meeting screen: MeetingFragment types 1, 2 and 3, titled by the meetings each one
 * lists. The titles become the TabLayout's tabs through setupWithViewPager.
 */
public class MeetAdapter extends FragmentPagerAdapter {

    /**
     * getCount follows the list and getPageTitle follows the titles array, so the list must not
     * hold more fragments than there are titles. An extra fragment makes getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private final List<BaseFragment> list;
    private final String[] titles;

    public MeetAdapter(FragmentManager fm, List<BaseFragment> list) {
        this(fm, list, "未开始", "进行中", "已结束");
    }

    /**
     * Subclasses pass their own tab titles here, one per fragment and in the same order as the
     * list.
     */
    protected MeetAdapter(FragmentManager fm, List<BaseFragment> list, String... titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
