package com.briviza.yunxun.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given size (in dp) below every row, so the list background shows between
 * rows as a divider.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public MyItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, and for every row including the last. For example, 1 dp at
        // density 3 -> 3 px.
        outRect.bottom = Math.round(space * parent.getResources().getDisplayMetrics().density);
    }
}
