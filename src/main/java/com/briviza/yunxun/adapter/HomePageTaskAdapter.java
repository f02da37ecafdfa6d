/*
 * Lists tasks with their name, time range and status text, coloring the status by its code. Row
 * views are reused through a holder kept in each view's tag.
 */
package com.briviza.yunxun.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briviza.yunxun.R;
import com.briviza.yunxun.bean.TaskListBean;

import java.util.ArrayList;
import java.util.List;

public class HomePageTaskAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list. getList returns the same instance the rows read from.
     */
    private List<TaskListBean> list = new ArrayList<>();
    private Activity activity;

    public HomePageTaskAdapter(Activity activity, List<TaskListBean> list) {
        this.activity = activity;
        setList(list);
    }

    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public Object getItem(int i) {
        return getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A recycled row brings its holder and a new row is inflated and tagged once. Every bind
        // below must therefore set all three views.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {

            viewHolder = new ViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.task_itme, null);
            viewHolder.title_tv = view.findViewById(R.id.title_tv);
            viewHolder.time_tv = view.findViewById(R.id.time_tv);
            viewHolder.type_tv = view.findViewById(R.id.type_tv);
            view.setTag(viewHolder);
        }
        // Status "1" gets the first color, while "2" and every other code get the same second
        // color. Because the status text is colored on every bind, no color is left over from a
        // recycled row.
        if (getList().get(i).getStatus_num().equals("1")) {
            viewHolder.type_tv.setTextColor(0xff23d3af);
        } else if (getList().get(i).getStatus_num().equals("2")) {
            viewHolder.type_tv.setTextColor(0xfff7465c);
        } else {
            viewHolder.type_tv.setTextColor(0xfff7465c);
        }
        // The empty-string prefix makes a null name or type show as "null" rather than as no text.
        viewHolder.title_tv.setText("" + getList().get(i).getTask_name());
        // Shown as "begin - end"; a missing value appears as "null".
        viewHolder.time_tv.setText(getList().get(i).getBegin_time() + " - " + getList().get(i).getEnd_time());
        viewHolder.type_tv.setText("" + getList().get(i).getStatus_type());
        return view;
    }

    public List<TaskListBean> getList() {
        return list;
    }

    public void setList(List<TaskListBean> list) {
        this.list = list;
    }

    class ViewHolder {
        TextView title_tv;
        TextView time_tv;
        TextView type_tv;
    }
}
