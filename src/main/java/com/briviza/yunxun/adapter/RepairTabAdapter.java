package com.briviza.yunxun.adapter;

import android.support.v4.app.FragmentManager;

import com.briviza.yunxun.base.BaseFragment;

import java.util.List;

/**
 * Pages of the repair list: RepairFragment is_user 1 (the user's own reports) and 2 (all reports
 * the user may see).
 */
public class RepairTabAdapter extends MeetAdapter {

    public RepairTabAdapter(FragmentManager fm, List<BaseFragment> list) {
        // Only two titles are given, so the list may hold at most two fragments, the user's own
        // reports first.
        super(fm, list, "我的报修", "全部报修");
    }
}
