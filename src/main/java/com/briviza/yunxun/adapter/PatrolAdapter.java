package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.PatorlBean;

import java.util.List;

/**
 * Binds PatorlBean rows to item_patrol, showing the asset name and the submit time.
 */
public class PatrolAdapter extends BaseQuickAdapter<PatorlBean,BaseViewHolder> {
    public PatrolAdapter(@Nullable List<PatorlBean> data) {
        super(R.layout.item_patrol, data);
    }

    /**
     * Both fields are passed to setText as they stand, so every row reuses the same two views.
     */
    @Override
    protected void convert(BaseViewHolder helper, PatorlBean item) {
        helper.setText(R.id.item_patrol_name,item.getAsset_name());
        helper.setText(R.id.item_patrol_time,item.getSubmit_time());
    }
}
