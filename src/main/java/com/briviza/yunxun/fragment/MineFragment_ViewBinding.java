/*
 * Butter Knife binding for MineFragment. The constructor finds each required view in the inflated
 * layout and casts it into the fragment's fields. It also attaches debouncing click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and removing the
 * listeners, and it may run only once.
 */
package com.briviza.yunxun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briviza.yunxun.R;

/**
 * 我的
 *
 */

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept so unbind can remove the listeners from the three clickable views.
   */
  private View view2131230872;

  private View view2131230874;

  private View view2131231139;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the message names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.fragment_basic_msg, "field 'basicMsg' and method 'onViewClicked'");
    target.basicMsg = Utils.castView(view, R.id.fragment_basic_msg, "field 'basicMsg'", RelativeLayout.class);
    view2131230872 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_property_repair, "field 'repair' and method 'onViewClicked'");
    target.repair = Utils.castView(view, R.id.fragment_property_repair, "field 'repair'", RelativeLayout.class);
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.iv_portraint, "field 'headImg'", SimpleDraweeView.class);
    target.propertyName = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'propertyName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_property_user_name, "field 'name'", TextView.class);
    // The settings row has a click handler but no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    view2131231139 = view;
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
    MineFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicMsg = null;
    target.repair = null;
    target.headImg = null;
    target.propertyName = null;
    target.name = null;

    // Removing the listeners stops the views from holding the fragment through them after unbind.
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
  }
}
