/*
 * Connects RepairFragment's list and refresh-layout fields to their views by id, failing at once
 * if either is missing or of another type. unbind clears them again and may run only once per
 * binding.
 */
package com.briviza.yunxun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairFragment_ViewBinding implements Unbinder {
    private RepairFragment target;

    @UiThread
    public RepairFragment_ViewBinding(RepairFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.repair_recycle, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
