/*
 * Lists meetings with their name and their start and end times over the item_meet layout.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.meet.MeetEntity;

import java.util.List;

public class MeetListAdapter extends BaseQuickAdapter<MeetEntity, BaseViewHolder> {
    public MeetListAdapter(@Nullable List<MeetEntity> data) {
        super(R.layout.item_meet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetEntity item) {
        // Only the name and time are bound; every other view in the row keeps its inflated
        // content.
        helper.setText(R.id.item_meet_name,item.getMeeting_name());
        // Start and end times are joined with "至" ("to") in one text view.
        helper.setText(R.id.item_meet_time,item.getStart_time()+"至"+item.getEnd_time());

    }
}
