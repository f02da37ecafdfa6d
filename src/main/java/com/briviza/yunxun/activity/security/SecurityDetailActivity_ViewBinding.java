/*
 * Binds SecurityDetailActivity's name text and view container from a root view, throwing at once
 * if either view id is missing, and unbind clears them again.
 */
package com.briviza.yunxun.activity.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class SecurityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws instead of clearing the fields twice.
     */
    private SecurityDetailActivity target;

    @UiThread
    public SecurityDetailActivity_ViewBinding(SecurityDetailActivity target) {
        // Without an explicit root, the views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityDetailActivity_ViewBinding(SecurityDetailActivity target, View source) {
        this.target = target;

        target.tvPatrolName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_name, "field 'tvPatrolName'", TextView.class);
        target.llModel = Utils.findRequiredViewAsType(source, R.id.ll_models, "field 'llModel'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityDetailActivity copyTarget = target;
        if (copyTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        copyTarget.tvPatrolName = null;
        copyTarget.llModel = null;
    }
}
