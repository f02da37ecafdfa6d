/*
 * Shows repair requests on two tabbed pages, each a RepairFragment built with argument 1 or 2,
 * inside a ViewPager. The tabs follow the pager through setupWithViewPager. The right-hand title
 * button opens ReportRepairActivity to file a new repair.
 */
package com.briviza.yunxun.activity.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.RepairTabAdapter;
import com.briviza.yunxun.base.BaseActivity;
import com.briviza.yunxun.base.BaseFragment;
import com.briviza.yunxun.fragment.RepairFragment;
import com.briviza.yunxun.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairListActivity extends BaseActivity {

    @BindView(R.id.repair_view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.repair_tb_layout)
    TabLayout tabLayout;
    private RepairTabAdapter tabAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitle("报修列表");
        tvRight.setText(" 报修");
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new RepairFragment(1));
        fragmentList.add(new RepairFragment(2));
        tabAdapter = new RepairTabAdapter(getSupportFragmentManager(), fragmentList);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        viewPager.setAdapter(tabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the page count keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Posting defers the indicator adjustment until the TabLayout has been laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(tabLayout, 50, 50);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_repair;
    }


    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right://报修
                startActivity(new Intent(RepairListActivity.this, ReportRepairActivity.class));
                break;
        }
    }
}
