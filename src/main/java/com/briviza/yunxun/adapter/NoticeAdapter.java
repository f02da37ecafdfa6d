/*
 * Shows notices as fixed-height rows of title, content and time, with a new-message marker for
 * unread ones. A tapped row's position is reported to an optional listener. The list passed in, or
 * set through setList, is the one shown and returned by getData; setList also redraws every row.
 */
package com.briviza.yunxun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.notice.NoticeEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    private Context context;
    private ArrayList<NoticeEntity.DataBean> list;
    private NoticeAdapter.OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(NoticeAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public NoticeAdapter(Context context, ArrayList<NoticeEntity.DataBean> list) {

        this.context=context;
        this.list=list;

    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the layout's own size, so each row is given full width
        // and a 60dp height here.
        View view= LayoutInflater.from(context).inflate(R.layout.item_notice,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60)));
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.content.setText(list.get(position).getContent());
        holder.time.setText(list.get(position).getTime());
        // An is_read of 0 marks the notice unread and shows the marker; any other value hides it.
        // The marker is set both ways because holders are reused.
        if (list.get(position).getIs_read()==0){
            holder.newMessage.setVisibility(View.VISIBLE);
        }else{
            holder.newMessage.setVisibility(View.GONE);
        }
        // The listener keeps the position from this bind. With no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class NoticeViewHolder extends RecyclerView.ViewHolder{

        /**
         * Holds the same view as the base class's itemView.
         */
        View itemView;
        private TextView title,content,time;
        private ImageView newMessage;
        public NoticeViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.item_notice_title);
            content=itemView.findViewById(R.id.item_notice_content);
            time=itemView.findViewById(R.id.item_notice_time);
            newMessage=itemView.findViewById(R.id.item_notice_new);
            this.itemView=itemView;
        }

    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setList(ArrayList<NoticeEntity.DataBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<NoticeEntity.DataBean>getData(){
        return this.list;
    }
}
