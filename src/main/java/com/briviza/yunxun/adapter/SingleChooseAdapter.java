/*
 * Feeds a FlowLayout with single-choice tags: getView builds one view per SingleChooseBean, and
 * the icon's selected state mirrors isChoosed. Clicking the icon reports the position to an
 * OnItemClick listener.
 */
package com.briviza.yunxun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.task.SingleChooseBean;
import com.briviza.yunxun.view.flowlayout.FlowLayout;
import com.briviza.yunxun.view.flowlayout.TagAdapter;

import java.util.List;

public class SingleChooseAdapter extends TagAdapter<SingleChooseBean> {

    private Context mContext;

    private OnItemClick mOnItemClick;

    public void setmOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public SingleChooseAdapter(Context context, List<SingleChooseBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, final int position, SingleChooseBean s) {
        // A new view is inflated on every call, with no parent and no reuse of an earlier view.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_choose, null, false);
        ImageView ivChoose = convertView.findViewById(R.id.iv_choose);
        // Only the icon is clickable, not the name, and the reported position is the one captured
        // in this call.
        ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set through setmOnItemClick, the click is ignored.
                if (mOnItemClick != null){
                    mOnItemClick.onItemClicked(position);
                }
            }
        });
        TextView tvName = convertView.findViewById(R.id.tv_item_name);
        ivChoose.setSelected(s.isChoosed());
        tvName.setText(s.getName());
        return convertView;
    }

    public interface OnItemClick{
        void onItemClicked(int position);
    }
}
