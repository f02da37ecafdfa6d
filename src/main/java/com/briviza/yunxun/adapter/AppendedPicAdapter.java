package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;

import java.util.List;

/**
 * The pictures appended to a done point (追加图片), below its result in ChildTaskActivity. Shares
 * item_pic and the same Glide binding as PicAdapter; the two classes differ only in name.
 */
public class AppendedPicAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    /**
     * The list is kept by BaseQuickAdapter as the adapter's data. A null list is accepted by the
     * parameter annotation.
     */
    public AppendedPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_pic, data);
    }
    /**
     * Each row's ImageView gets the string item loaded into it through Glide.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView pic = helper.getView(R.id.iv_pic);
        // Loading into the same ImageView again cancels that view's earlier request, so a recycled
        // row stops loading the previous item's picture.
        Glide.with(mContext)
                .load(item)
                .into(pic);
    }
}
