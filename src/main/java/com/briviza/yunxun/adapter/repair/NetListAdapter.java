/*
 * Shows organization nodes as rows with a name, a right arrow when the node has children, and a
 * choose icon whose selected state follows the entity's isChoosed flag.
 */
package com.briviza.yunxun.adapter.repair;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.repair.RepairNetEntity;

import java.util.List;

public class NetListAdapter extends BaseQuickAdapter<RepairNetEntity, BaseViewHolder> {
    public NetListAdapter(@Nullable List<RepairNetEntity> data) {
        super(R.layout.item_net_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairNetEntity item) {
        helper.setText(R.id.tv_net_name, item.getOrganiz_name());

        // Only the exact string "1" counts as having children; getIs_son must not be null because
        // equals is called on it.
        if (item.getIs_son().equals("1")) {
            helper.getView(R.id.iv_arrow_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_arrow_right).setVisibility(View.GONE);
        }

        // Taps on the choose icon go to the adapter's item child click listener, not to the row
        // click listener.
        helper.addOnClickListener(R.id.iv_choose);
        helper.getView(R.id.iv_choose).setSelected(item.isChoosed());
    }
}
