/*
 * Lists statistic tasks in item_statistic_list rows, showing each entry's key as the number code,
 * along with its task name and its display time.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.statistic.StatisticTaskEntity;

import java.util.List;

public class StatisticListAdapter extends BaseQuickAdapter<StatisticTaskEntity, BaseViewHolder> {
    public StatisticListAdapter(@Nullable List<StatisticTaskEntity> data) {
        super(R.layout.item_statistic_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticTaskEntity item) {
        // All three texts are set on each bind, so recycled rows show only the current entry.
        helper.setText(R.id.tv_num_code,item.getKey());
        helper.setText(R.id.tv_task_title,item.getTask_name());
        helper.setText(R.id.tv_task_time,item.getShow_time());
    }
}
