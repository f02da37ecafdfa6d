/*
 * Shows task rows in a RecyclerView: onBindViewHolder fills the name, the time range, a
 * one-character task type, a colored status label and the slide background from each TaskBean. Two
 * click paths reach the OnItemClicked listener. Clicks on the item_task_detail view go through the
 * view holder and use the holder's current adapter position. Clicks on the swipe text go through a
 * listener set at each bind and use the position bound at that time. The list is held by reference
 * and is read on every bind and count.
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
import com.briviza.yunxun.bean.TaskBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    /**
     * The caller's list, used as is; it must be non-null for getItemCount.
     */
    private List<TaskBean> list;

    private Context mContext;

    /**
     * Must be set before any swipe text is clicked, because that listener calls it without a null
     * check.
     */
    private OnItemClicked mOnItemClicked;

    public void setmOnItemClicked(OnItemClicked mOnItemClicked) {
        this.mOnItemClicked = mOnItemClicked;
    }

    public TaskAdapter(Context context, ArrayList<TaskBean> data) {
        list = data;
        mContext = context;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root layout size from the XML, so the next line sets
        // full width and a 75dp height.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(75)));
        return new TaskViewHolder(view);
    }

    /**
     * Only swaps the reference; the rows change after the caller notifies the adapter.
     */
    public void setList(List<TaskBean> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(final TaskViewHolder holder, final int position) {
        holder.horizontalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClicked.onItemHorizontalClicked(holder.horizontalText,position);
            }
        });
        holder.name.setText(list.get(position).getTask_name());
        holder.time.setText("执行时间： " + list.get(position).getBegin_time() + "至"
                + list.get(position).getEnd_time());
        // Type codes 0 to 4 map to 次, 日, 周, 月 and 时.
        switch (list.get(position).getTask_type()) {
            case 0:
                holder.type.setText("次");
                break;
            case 1:
                holder.type.setText("日");
                break;
            case 2:
                holder.type.setText("周");
                break;
            case 3:
                holder.type.setText("月");
                break;
            case 4:
                holder.type.setText("时");
                break;
        }
        // Status 0 shows 未开始, and the label for status 4 depends on is_leader, which must be
        // non-null: "1" shows 分配任务 and any other value shows 提取任务. Codes 1 and 5 share hcColor11,
        // and codes 0 and 4 share gray_font_dark.
        switch (list.get(position).getStatus_num()) {
            case 1:
                holder.state.setText("已完成");
                holder.state.setTextColor(mContext.getResources().getColor(R.color.hcColor11));
                break;
            case 2:
                holder.state.setTextColor(mContext.getResources().getColor(R.color.hcColor18));
                holder.state.setText("进行中");
                break;
            case 3:
                holder.state.setText("已逾期");
                holder.state.setTextColor(mContext.getResources().getColor(R.color.hcColor16));
                break;
            case 4:
                if (list.get(position).getIs_leader().equals("1")) {
                    holder.state.setText("分配任务");
                } else {
                    holder.state.setText("提取任务");
                }
                holder.state.setTextColor(mContext.getResources().getColor(R.color.gray_font_dark));
                break;
            case 5:
                holder.state.setText("逾期完成");
                holder.state.setTextColor(mContext.getResources().getColor(R.color.hcColor11));
                break;
            case 0:
                holder.state.setText("未开始");
                holder.state.setTextColor(mContext.getResources().getColor(R.color.gray_font_dark));
                break;
        }
        // The swipe text's enabled state and the slide background both follow is_up_load_enabled,
        // so the two always match.
        holder.horizontalText.setEnabled(list.get(position).isIs_up_load_enabled());
        if (list.get(position).isIs_up_load_enabled()) {
            holder.slide.setBackgroundResource(R.mipmap.item_task_slide_bg);
        } else {
            holder.slide.setBackgroundResource(R.mipmap.item_task_slide_bg2);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the held list directly, so a list swapped in by setList is counted at once.
        return list.size();
    }

    public interface OnItemClicked {
        void onItemClicked(int position);

        void onItemHorizontalClicked(View view, int position);
    }

    /**
     * Holds the row's views and handles clicks on item_task_detail itself, using
     * getAdapterPosition so the reported position stays right after inserts or moves with no
     * rebind.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view;
        private TextView name;
        private TextView type;
        private TextView time;
        private TextView state;
        private ImageView slide;
        private TextView horizontalText;

        public TaskViewHolder(View view) {
            super(view);
            this.view = view;
            name = this.view.findViewById(R.id.tv_task_name);
            type = this.view.findViewById(R.id.tv_task_type);
            time = this.view.findViewById(R.id.tv_task_time);
            state = this.view.findViewById(R.id.tv_task_state);
            slide = this.view.findViewById(R.id.img_task_slide_bg);
            horizontalText = this.view.findViewById(R.id.task_horizontal_text);
            view.findViewById(R.id.item_task_detail).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_task_detail) {
                // If no listener has been set, detail clicks are ignored.
                if (mOnItemClicked != null)
                    mOnItemClicked.onItemClicked(getAdapterPosition());
            }
        }
    }
}
