package com.briviza.yunxun.view.flowlayout;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The layout a TagAdapter's tag views are made for.
 */
public abstract class FlowLayout extends ViewGroup {

    /**
     * Subclasses must still provide ViewGroup's abstract onLayout, which places the tag views.
     */
    public FlowLayout(Context context) {
        super(context);
    }
}
