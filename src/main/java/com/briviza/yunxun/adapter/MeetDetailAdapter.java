/*
 * Adapter for meeting detail rows over item_meet_detail. It binds no data, so each row shows the
 * layout exactly as inflated.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.meet.MeetEntity;

import java.util.List;

public class MeetDetailAdapter extends BaseQuickAdapter<MeetEntity, BaseViewHolder> {
    public MeetDetailAdapter(@Nullable List<MeetEntity> data) {
        super(R.layout.item_meet_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetEntity item) {

    }
}
