/*
 * Shows a list of patrol records in a RecyclerView through BaseQuickAdapter, which inflates
 * item_patrol for each row and calls convert to fill it.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.PatrolBean;

import java.util.List;

/**
 * Binds PatrolBean rows to item_patrol, showing the asset name and the submit time.
 */
public class PatrolAdapter extends BaseQuickAdapter<PatrolBean,BaseViewHolder> {
    public PatrolAdapter(@Nullable List<PatrolBean> data) {
        super(R.layout.item_patrol, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous record's
        // values.
        helper.setText(R.id.item_patrol_name,item.getAsset_name());
        helper.setText(R.id.item_patrol_time,item.getSubmit_time());
    }
}
