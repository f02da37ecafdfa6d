/*
 * Pages through a list of image sources, inflating one page per position and loading its image
 * with Glide.
 */
package com.briviza.yunxun.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briviza.yunxun.R;

import java.util.ArrayList;

public class BigPhotoAdapter extends PagerAdapter{
    private ArrayList<String> list;
    private Context context;
    public BigPhotoAdapter(Context context,ArrayList<String> list) {
        this.list=list;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view itself is returned as the key object. That is why isViewFromObject
        // compares by identity and destroyItem casts the key back to a View.
        View view= LayoutInflater.from(context).inflate(R.layout.item_big_photo,null);
        ImageView imageView=view.findViewById(R.id.iv_pic);
        // Each entry is handed to Glide as it is, so it may be any string Glide can load, such as
        // a URL or a file path.
        Glide.with(context).load(list.get(position)).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }


}
