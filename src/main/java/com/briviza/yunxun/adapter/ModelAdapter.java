/*
 * Lists models by name with a chooser icon whose selected state follows each entry's isChoosed
 * flag.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.security.ModelEntity;

import java.util.List;

public class ModelAdapter extends BaseQuickAdapter<ModelEntity, BaseViewHolder> {
    public ModelAdapter(@Nullable List<ModelEntity> data) {
        super(R.layout.item_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelEntity item) {
        helper.setText(R.id.tv_name,item.getModel_name());
        // Selection is drawn only on bind, so a changed flag shows only once the row is refreshed.
        helper.getView(R.id.iv_choose).setSelected(item.isChoosed());
    }
}
