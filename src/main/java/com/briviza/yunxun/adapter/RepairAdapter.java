/*
 * Binds repair orders to item_repair rows: convert copies six text fields from each entry and then
 * colors the status label from the entry's status code.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.task.RepairBean;

import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<RepairBean.ListBean, BaseViewHolder> {
    public RepairAdapter(@Nullable List<RepairBean.ListBean> data) {
        super(R.layout.item_repair, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairBean.ListBean item) {
        helper.setText(R.id.repair_status,item.getStatus_name());
        helper.setText(R.id.repair_organiz,item.getOrganiz_name());
        helper.setText(R.id.repair_repair_sn,item.getRepair_sn());
        helper.setText(R.id.repair_p_asset_name,item.getP_asset_name());
        helper.setText(R.id.repair_title,item.getTitle());
        helper.setText(R.id.repair_content,item.getContent());
        // The status code is a string compared with equals, so it must be non-null; "1" gives
        // primaryColor, "2" yellow, "3" red, and any other code hcColor5. Every branch sets a
        // color, so a recycled row never keeps the previous order's color.
        if(item.getStatus().equals("1")){
            ((TextView) helper.getView(R.id.repair_status)).setTextColor(mContext.getResources().getColor(R.color.primaryColor));
        }else if(item.getStatus().equals("2")){
            ((TextView) helper.getView(R.id.repair_status)).setTextColor(mContext.getResources().getColor(R.color.yellow));
        }else if(item.getStatus().equals("3")){
            ((TextView) helper.getView(R.id.repair_status)).setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            ((TextView) helper.getView(R.id.repair_status)).setTextColor(mContext.getResources().getColor(R.color.hcColor5));
        }
    }
}
