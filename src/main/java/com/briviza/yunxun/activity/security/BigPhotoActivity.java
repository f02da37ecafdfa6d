/*
 * Shows a list of image URLs in a swipeable pager that opens on a chosen page, with a title that
 * counts pages. The list and the start index come from the intent's "bundle" extra under the keys
 * "url" and "position". A page listener keeps the title in step as the user swipes.
 */
package com.briviza.yunxun.activity.security;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.adapter.BigPhotoAdapter;
import com.briviza.yunxun.base.BaseActivity;

import java.util.ArrayList;

public class BigPhotoActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_big_photo;
    }

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private BigPhotoAdapter bigPhotoAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing "bundle" extra or "url" list gives null, and the list.size() call below then
        // throws.
        final ArrayList<String> list = bundle.getStringArrayList("url");
        int position = bundle.getInt("position");

        // The title counts from 1, so position 0 in a list of 3 shows "图片(1/3)". The title is set
        // here because the listener is attached only after setCurrentItem.
        initTitle("图片(" + (position + 1) + "/" + list.size() + ")");
        bigPhotoAdapter = new BigPhotoAdapter(this, list);
        viewPager.setAdapter(bigPhotoAdapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The title follows the page the swipe settles on.
                initTitle("图片(" + (position + 1) + "/" + list.size() + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
