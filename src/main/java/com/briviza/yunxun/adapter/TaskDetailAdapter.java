/*
 * Lists the points of one task: each row shows the asset name and a colored status label, and a
 * row click reports its position to OnItemClick. The list is held by reference; setList swaps it
 * and refreshes the rows, and getData returns it live.
 */
package com.briviza.yunxun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.TaskDetailBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailAdapter extends RecyclerView.Adapter<TaskDetailAdapter.TaskDetailViewHolder> {
    private ArrayList<TaskDetailBean> list;
    private Context context;
    private OnItemClick mOnItemClick;

    public void setmOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public TaskDetailAdapter(Context context, ArrayList<TaskDetailBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public TaskDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root size from the XML, so the next line sets full
        // width and a 50dp height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_detail, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(50)));
        return new TaskDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskDetailViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getAsset_name());
        // The click reports the position bound here, not the holder's current adapter position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener has been set through setmOnItemClick, the click is ignored.
                if (mOnItemClick != null){
                    mOnItemClick.onItemClick(position);
                }
            }
        });
        // Here status 4 reads 未开始, while TaskAdapter shows 未开始 for 0 and an allocate or pick-up
        // label for 4. Codes 1 and 5 share hcColor11, and code 3 uses hcColor16.
        switch (list.get(position).getStatus_num()){
            case 1:
                holder.type.setText("已完成");
                holder.type.setTextColor(context.getResources().getColor(R.color.hcColor11));
                break;
            case 2:
                holder.type.setText("进行中");
                holder.type.setTextColor(context.getResources().getColor(R.color.hcColor18));
                break;
            case 5:
                holder.type.setText("逾期完成");
                holder.type.setTextColor(context.getResources().getColor(R.color.hcColor11));
                break;
            case 3:
                holder.type.setText("已逾期");
                holder.type.setTextColor(context.getResources().getColor(R.color.hcColor16));
                break;
            case 4:
                holder.type.setText("未开始");
                holder.type.setTextColor(context.getResources().getColor(R.color.gray_font_dark));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Unlike TaskAdapter.setList, this method also calls notifyDataSetChanged, so the rows redraw
     * at once.
     */
    public void setList(ArrayList<TaskDetailBean> data){
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * This is the same list the adapter draws from, so edits made through it need a notify before
     * they show.
     */
    public List<TaskDetailBean> getData(){
        return list;
    }

    public class TaskDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView type;
        /**
         * The whole row, used as the click target for the item.
         */
        private View view;

        public TaskDetailViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title_tv);
            type = itemView.findViewById(R.id.type_tv);
            view = itemView;
        }


    }

    public interface OnItemClick{
        void onItemClick(int position);
    }
}
