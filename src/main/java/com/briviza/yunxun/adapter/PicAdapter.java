/*
 * Shows a list of image strings, one per item_pic row, by having Glide load each string into that
 * row's ImageView.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public PicAdapter(@Nullable List<String> data) {
        super(R.layout.item_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView pic = helper.getView(R.id.iv_pic);
        // Glide loads asynchronously, so the picture appears after convert has returned.
        Glide.with(mContext)
                .load(item)
                .into(pic);
    }
}
