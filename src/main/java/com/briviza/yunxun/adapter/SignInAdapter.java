/*
 * Shows sign-in photos next to a camera slot: an entry with a path shows its picture and a delete
 * button, and an entry without a path shows the camera icon and a counter.
 */
package com.briviza.yunxun.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.meet.MeetEntity;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<MeetEntity,BaseViewHolder> {
    public SignInAdapter(@Nullable List<MeetEntity> data) {
        super(R.layout.item_sign_in, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetEntity item) {
        if (item.getPath() != null){
            helper.getView(R.id.iv_text).setVisibility(View.GONE);
            helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getPath()).into((ImageView) helper.getView(R.id.iv_pic));
        }else {
            Log.e(TAG, "SignInAdapter: "+getData().size() );
            // The counter is the data size minus one over 3, so data of three entries reads "2/3".
            helper.setText(R.id.iv_text,getData().size()-1+"/3");
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
            helper.getView(R.id.iv_text).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.iv_pic)).setImageResource(R.mipmap.ic_camera);
        }
        // Registered in both branches, so delete clicks reach the host through BaseQuickAdapter's
        // child-click listener; in the camera slot the button is hidden.
        helper.addOnClickListener(R.id.iv_delete);
    }
    @Override
    public int getItemCount() {
        // Four entries give three rows, and any other size gives one row more than the data, so
        // two entries give three rows.
        if (getData().size() == 4)
            return getData().size() -1;
        return getData().size() + 1;
    }
}
