/*
 * Shows repair photos, one string per item_repair_img row, each loaded by Glide into the row's
 * iv_repair_img view; the binding is the same as PicAdapter's but uses its own layout.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;

import java.util.List;

public class RepairImgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public RepairImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_repair_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView image = helper.getView(R.id.iv_repair_img);
        // The load is asynchronous, so the image appears after convert has returned.
        Glide.with(mContext)
                .load(item)
                .into(image);
    }
}
