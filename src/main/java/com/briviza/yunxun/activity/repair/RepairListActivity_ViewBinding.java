/*
 * Connects RepairListActivity's pager, tab layout and title-button fields to views in its layout
 * and routes clicks on the title button to onViewClicked. The constructor looks up each required
 * view and keeps the button so unbind can detach its listener. unbind nulls the fields and may run
 * only once, because a second call throws.
 */
package com.briviza.yunxun.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class RepairListActivity_ViewBinding implements Unbinder {
  private RepairListActivity target;

  private View tvRightView;

  @UiThread
  public RepairListActivity_ViewBinding(RepairListActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairListActivity_ViewBinding(final RepairListActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the tvRight field and the click wiring, with clicks filtered by
    // DebouncingOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.repair_tb_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvRight = null;
    target.tabLayout = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
