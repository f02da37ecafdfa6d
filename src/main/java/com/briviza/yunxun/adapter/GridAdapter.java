/*
 * Shows local image paths in a grid with one SimpleDraweeView per cell, reusing cell views through
 * a holder kept in each view's tag.
 */
package com.briviza.yunxun.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briviza.yunxun.R;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list. getList returns this same list, so edits to it change
     * the grid after notifyDataSetChanged.
     */
    private ArrayList<String> list = new ArrayList<>();
    private Activity activity;

    public GridAdapter(Activity activity, ArrayList<String> list) {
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

        // A recycled cell already carries its holder in the tag; a new cell is inflated and tagged
        // once.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {

            viewHolder = new ViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.grid_item, null);
            viewHolder.image = view.findViewById(R.id.grid_item);
            view.setTag(viewHolder);
        }


        if (!list.isEmpty()) {
            viewHolder.image.setImageURI("file://" + Uri.parse(list.get(i).toString()));
        }

        return view;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    class ViewHolder {
        SimpleDraweeView image;
    }
}
