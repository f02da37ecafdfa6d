/*
 * Feeds a ListView with task details through BaseAdapter: getView reuses a row when one is given,
 * fills in the title and status text, and colors the status by the string status_num.
 */
package com.briviza.yunxun.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.TaskDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailsAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * The empty list is overwritten by the constructor's call to setList, so the list passed in is
     * the one used.
     */
    private List<TaskDetailsBean> list = new ArrayList<>();

    public TaskDetailsAdapter(Activity activity, List<TaskDetailsBean> list) {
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
        // Row ids are positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A recycled row carries its ViewHolder as a tag, so findViewById runs only when a row is
        // first inflated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.task_details_itme, null);
            holder.title_tv = view.findViewById(R.id.title_tv);
            holder.type_tv = view.findViewById(R.id.type_tv);
            view.setTag(holder);
        }

        // status_num is compared as a string, so it must be non-null: "1" gets one color, while
        // "2" and every other value share a second color.
        if (getList().get(position).getStatus_num().equals("1")) {
            holder.type_tv.setTextColor(0xff23d3af);

        } else if (getList().get(position).getStatus_num().equals("2")) {
            holder.type_tv.setTextColor(0xfff7465c);

        } else {
            holder.type_tv.setTextColor(0xfff7465c);

        }

        // Joining with "" turns a null name or status type into the text "null" rather than no
        // text.
        holder.title_tv.setText(""+getList().get(position).getAsset_name());
        holder.type_tv.setText(""+getList().get(position).getStatus_type());

        return view;
    }

    class ViewHolder {
        TextView title_tv;
        TextView type_tv;
    }

    public List<TaskDetailsBean> getList() {
        return list;
    }

    /**
     * Does not notify; the ListView shows the new list only after notifyDataSetChanged.
     */
    public void setList(List<TaskDetailsBean> list) {
        this.list = list;
    }
}
