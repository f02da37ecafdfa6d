/*
 * Backs a list of tasks with one checkbox row per task, showing the task name and its selected
 * flag. The adapter keeps its own list, filled by setList from the constructor or later, and
 * getView reuses rows through a ViewHolder stored as the row's tag. A tap on a row's checkbox
 * changes no task; it only reports the row position to the OnItemClick listener, if one is set.
 */
package com.briviza.yunxun.adapter;

import android.app.Activity;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.TaskSelectBean;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setList copies the entries into it rather than keeping the caller's
     * list.
     */
    private ArrayList<TaskSelectBean.DataBean.TaskBean> list = new ArrayList<>();
    private Activity activity;

    private OnItemClick mOnItemClick;
    private String TAG = this.getClass().getSimpleName();

    public void setmOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface OnItemClick{
        public void onItemClick(int position);
    }

    public TaskListAdapter(Activity activity, ArrayList<TaskSelectBean.DataBean.TaskBean> list) {
        this.activity = activity;
        setList(list);
    }

    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public Object getItem(int position) {
        return getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        TaskSelectBean.DataBean.TaskBean contentsBean = list.get(position);
        // A new row is inflated only when no recycled view is offered; otherwise the holder saved
        // in the tag gives the checkbox without another findViewById.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.task_item, null);
            vh.title_tv = convertView.findViewById(R.id.item_task_name);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.title_tv.setText(contentsBean.getTask_name());
        vh.title_tv.setChecked(contentsBean.isIdOnClick());
        // The listener is replaced on each bind so it reports this row's position, not the
        // position of the task the recycled view showed before.
        vh.title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick!=null){
                    mOnItemClick.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Clears and refills in place, so the argument must not be null; the list view shows the new
     * entries only after the caller notifies the adapter.
     */
    public void setList(ArrayList<TaskSelectBean.DataBean.TaskBean> list) {
        if(!this.list.isEmpty()){
            this.list.clear();
        }
        this.list.addAll(list);
    }

    public List<TaskSelectBean.DataBean.TaskBean> getList() {
        return list;
    }

    static class ViewHolder {
        private AppCompatCheckBox title_tv;

    }
}
