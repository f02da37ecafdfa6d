/*
 * Lists materials with name, spec, quantity and a price prefixed with the yuan sign, and can hide
 * each row's right arrow once the adapter is marked finished.
 */
package com.briviza.yunxun.adapter.repair;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.repair.MaterialEntity;
import com.briviza.yunxun.utils.FormatUtils;

import java.util.List;

public class MaterialListAdapter extends BaseQuickAdapter<MaterialEntity, BaseViewHolder> {
    /**
     * Read in convert at bind time, so set it before the rows are bound or refresh the list after
     * setting it.
     */
    private boolean isFinish;
    public MaterialListAdapter(@Nullable List<MaterialEntity> data) {
        super(R.layout.item_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_spec, item.getSpec());
        helper.setText(R.id.tv_num, item.getNum());
        helper.setText(R.id.tv_price, "¥" + FormatUtils.format2f(item.getPrice()));
        if (isFinish) {
            helper.getView(R.id.iv_arrow_right).setVisibility(View.GONE);
        }
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
