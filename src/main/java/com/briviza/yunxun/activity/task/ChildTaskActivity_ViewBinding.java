/*
 * Binds ChildTaskActivity's four view fields and sends clicks on tv_right and ib_back to
 * onViewClicked. The one-argument constructor searches the window's decor view. Every view is
 * required, so a missing id throws while binding. unbind clears the fields and listeners and can
 * run only once.
 */
package com.briviza.yunxun.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class ChildTaskActivity_ViewBinding implements Unbinder {
  private ChildTaskActivity target;

  private View tvRightView;
  private View ibBackView;

  @UiThread
  public ChildTaskActivity_ViewBinding(ChildTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildTaskActivity_ViewBinding(final ChildTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so its view is also kept in tvRightView for
    // unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not open
    // AddPicActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatrolName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_name, "field 'tvPatrolName'", TextView.class);
    target.llModels = Utils.findRequiredViewAsType(source, R.id.ll_models, "field 'llModels'", LinearLayout.class);
    // ib_back has no field; only its click is bound, and the view is kept so unbind can remove
    // that listener.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildTaskActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvPatrolName = null;
    target.llModels = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
