/*
 * Lists attachments by their display name and lets the owner react to taps on the name or on the
 * view button.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.notice.EnclosureEntity;

import java.util.List;

public class EnclosureAdapter extends BaseQuickAdapter<EnclosureEntity, BaseViewHolder> {
    public EnclosureAdapter(@Nullable List<EnclosureEntity> data) {
        super(R.layout.item_enclosure, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EnclosureEntity item) {
        helper.setText(R.id.item_enclosure_name, item.getFile_true_name());
        // Both child views are registered for the adapter's child-click callback, so a listener
        // must tell them apart by view id.
        helper.addOnClickListener(R.id.item_enclosure_look);
        helper.addOnClickListener(R.id.item_enclosure_name);
    }
}
