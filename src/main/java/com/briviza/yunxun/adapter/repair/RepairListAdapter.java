/*
 * Renders a repair order's log entries, one row per entry with time, user, type message and
 * remark. The entry type selects the two label texts and the colour of the type message. Type 4
 * also shows a four-column image grid whose taps open BigPhotoActivity, while types 2 and 3 hide
 * the image area. Each branch sets every view it uses, since rows are recycled.
 */
package com.briviza.yunxun.adapter.repair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.activity.security.BigPhotoActivity;
import com.briviza.yunxun.adapter.RepairImgAdapter;
import com.briviza.yunxun.bean.repair.RepairDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RepairListAdapter extends BaseQuickAdapter<RepairDetailBean.RepairslogBean, BaseViewHolder> {

    public RepairListAdapter(@Nullable List<RepairDetailBean.RepairslogBean> data) {
        super(R.layout.item_repair_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RepairDetailBean.RepairslogBean item) {
        helper.setText(R.id.item_repair_text1, item.getCreate_time());
        helper.setText(R.id.item_repair_text2, item.getUser_real_name());
        helper.setText(R.id.item_repair_text3, item.getType_msg());
        helper.setText(R.id.item_repair_text4, item.getRemark());

        // Type 4 gets the primary colour and its own time and method labels; its images come from
        // getImgs, which must not be null.
        if (item.getType() == 4) {
            // The image area is shown only when there are images, and hidden otherwise, so a
            // recycled row does not keep another entry's images.
            helper.getView(R.id.item_repair_linear).setVisibility(item.getImgs().size() > 0 ? View.VISIBLE : View.GONE);
            helper.setText(R.id.item_repair_text5, "验收时间 : ");
            helper.setText(R.id.item_repair_text6, "解决方法 : ");
            ((TextView) helper.getView(R.id.item_repair_text3)).setTextColor(mContext.getResources().getColor(R.color.primaryColor));

            // A new image adapter and grid manager are made on each bind, so a recycled row shows
            // the images of the entry now bound.
            RepairImgAdapter repairImgAdapter = new RepairImgAdapter(item.getImgs());
            RecyclerView recyclerView = helper.getView(R.id.item_repair_recycler);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerView.setAdapter(repairImgAdapter);
            // The listener captures item, so the tapped index is paired with this entry's own
            // image list.
            repairImgAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent in = new Intent(mContext, BigPhotoActivity.class);
                    Bundle b = new Bundle();
                    // The image list is cast to ArrayList because putStringArrayList needs one;
                    // the URLs go under "url" and the start index under "position", inside a
                    // Bundle passed as the extra "bundle".
                    b.putStringArrayList("url", (ArrayList<String>) item.getImgs());
                    b.putInt("position", position);
                    in.putExtra("bundle", b);
                    mContext.startActivity(in);
                }
            });
        } else if (item.getType() == 2) {
            helper.getView(R.id.item_repair_linear).setVisibility(View.GONE);
            helper.setText(R.id.item_repair_text5, "受理时间 : ");
            helper.setText(R.id.item_repair_text6, "描         述 : ");
            ((TextView) helper.getView(R.id.item_repair_text3)).setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (item.getType() == 3) {
            helper.getView(R.id.item_repair_linear).setVisibility(View.GONE);
            helper.setText(R.id.item_repair_text5, "处理时间 : ");
            helper.setText(R.id.item_repair_text6, "描         述 : ");
            ((TextView) helper.getView(R.id.item_repair_text3)).setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }
}
