/*
 * Binds PatrolActivity's list, refresh layout and right image button from a root view, and routes
 * clicks on the button to onViewClicked. unbind nulls those fields and removes the click listener.
 * The one-argument constructor uses the window's decor view as the root.
 */
package com.briviza.yunxun.activity.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatrolActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private PatrolActivity target;

    /**
     * Kept so that unbind can remove the click listener after the target is cleared.
     */
    private View ibRightView;

    @UiThread
    public PatrolActivity_ViewBinding(PatrolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatrolActivity_ViewBinding(PatrolActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_patrol_recycle, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        // A missing ib_right view throws, naming both the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.ib_right, "field 'ibRight' and method 'onViewClicked'");
        target.ibRight = Utils.castView(view, R.id.ib_right, "field 'ibRight'", ImageButton.class);
        ibRightView = view;
        // The debouncing listener ignores further clicks until the next frame, so a double tap
        // starts the scan flow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PatrolActivity copyTarget = target;
        if (copyTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        copyTarget.recyclerView = null;
        copyTarget.refreshLayout = null;
        copyTarget.ibRight = null;

        ibRightView.setOnClickListener(null);
        ibRightView = null;
    }
}
