/*
 * Hands each banner image path to Glide, which loads it asynchronously into the given ImageView,
 * tied to the context's lifecycle.
 */
package com.briviza.yunxun.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.briviza.yunxun.view.BannerLayout;

/**
 * Shows the banner's images with Glide.
 */
public class GlideImageLoader implements BannerLayout.ImageLoader {
    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
