/*
 * Binds a list of CheckPotEntity items to rows of the item_pot_name layout, each showing only the
 * asset name in its tv_net_name text view; clicks are left to the BaseQuickAdapter listeners.
 */
package com.briviza.yunxun.adapter.repair;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.repair.CheckPotEntity;

import java.util.List;

public class CheckPotListAdapter extends BaseQuickAdapter<CheckPotEntity, BaseViewHolder> {
    public CheckPotListAdapter(@Nullable List<CheckPotEntity> data) {
        super(R.layout.item_pot_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPotEntity item) {
        helper.setText(R.id.tv_net_name, item.getAsset_name());
    }
}
