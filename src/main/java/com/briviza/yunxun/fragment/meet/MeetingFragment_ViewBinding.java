/*
 * Fills MeetingFragment's recyclerView and refreshLayout from the inflated layout and clears them
 * on unbind. findRequiredViewAsType throws when an id is missing or has another type. unbind
 * throws if called a second time, because the first call clears target. No listeners are attached
 * here.
 */
package com.briviza.yunxun.fragment.meet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeetingFragment_ViewBinding implements Unbinder {
  private MeetingFragment target;

  @UiThread
  public MeetingFragment_ViewBinding(MeetingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
