package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;

import java.util.List;

/**
 * Shares item_pic and the same Glide binding as PicAdapter; the two classes differ only in name.
 */
public class PicAdapter5 extends BaseQuickAdapter<String,BaseViewHolder>{
    public PicAdapter5(@Nullable List<String> data) {
        super(R.layout.item_pic, data);
    }
    /**
     * Each row's ImageView gets the string item loaded into it through Glide.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView pic = helper.getView(R.id.iv_pic);
        Glide.with(mContext)
                .load(item)
                .into(pic);
    }
}
