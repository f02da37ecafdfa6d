package com.briviza.yunxun.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a FlowLayout, one per data item.
 */
public abstract class TagAdapter<T> {

    /**
     * The list is kept as passed in, not copied, so later changes to it show here.
     */
    protected List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
