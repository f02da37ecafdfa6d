/*
 * Lists task members as selectable names for allocation: each row shows the member's real name,
 * and its selected state mirrors the bean's isSelected. A row click reports the position to
 * OnItemClicked. The held list is the one passed to the constructor; getData reads it back and
 * setData refills it.
 */
package com.briviza.yunxun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.task.AllocateTaskEntity;

import java.util.ArrayList;
import java.util.List;

public class TaskAllocateAdapter extends RecyclerView.Adapter<TaskAllocateAdapter.TaskAllocateViewHolder> {
    private List<AllocateTaskEntity.MembersBean> data;

    private Context mContext;

    private OnItemClicked mOnItemClicked;

    public TaskAllocateAdapter(Context context, ArrayList<AllocateTaskEntity.MembersBean> data) {
        mContext = context;
        // The constructor's list is kept, not copied, so setData's clear and addAll also change
        // the caller's list.
        this.data = data;
    }

    @Override
    public TaskAllocateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout size from the XML is not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_allocate_task_number, null, false);
        return new TaskAllocateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskAllocateViewHolder holder, final int position) {
       holder.people.setText(data.get(position).getUser_real_name());
       holder.people.setSelected(data.get(position).isSelected());
       // The reported position is the one bound here, so it reflects the row's place at its last
       // bind.
       holder.view.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (mOnItemClicked != null) {
                   mOnItemClicked.onItemClicked(position);
               }
           }
       });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class TaskAllocateViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private TextView people;

        public TaskAllocateViewHolder(View view) {
            super(view);
            this.view = view;
            people = this.view.findViewById(R.id.allocte_task_people);
        }
    }

    public interface OnItemClicked {
        void onItemClicked(int position);
    }

    public void setData(ArrayList<AllocateTaskEntity.MembersBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setmOnItemClicked(OnItemClicked mOnItemClicked) {
        this.mOnItemClicked = mOnItemClicked;
    }

    /**
     * Returns the live list, so selection flags set through it show once the caller notifies the
     * adapter.
     */
    public List<AllocateTaskEntity.MembersBean> getData() {
        return data;
    }
}
