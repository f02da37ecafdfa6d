/*
 * Wires the views of a WorkFragment's layout to its fields and click handler, and undoes that
 * wiring. The constructor looks up the banner and four LinearLayout rows and stores them on the
 * target. It then attaches a DebouncingOnClickListener to those four rows and to the statistic
 * row, and every listener forwards to the same target.onViewClicked, so that method must tell the
 * rows apart by the View it receives. Each clicked view is also kept in its own field, because
 * unbind needs those references to detach the listeners, and unbind may run only once.
 */
package com.briviza.yunxun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;
import com.briviza.yunxun.view.BannerLayout;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  /**
   * This and the four view fields below hold each view that got a click listener. unbind nulls the
   * target's own fields, so these are the only references it has left for detaching the listeners.
   */
  private View view2131230990;

  private View view2131230987;

  private View view2131230983;

  private View view2131230978;

  private View view2131230988;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or holds a view of another type, and the
    // description string goes into that error message.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", BannerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    view2131230990 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap on any of these rows reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_security, "field 'llSecurity' and method 'onViewClicked'");
    target.llSecurity = Utils.castView(view, R.id.ll_security, "field 'llSecurity'", LinearLayout.class);
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair, "field 'llRepair' and method 'onViewClicked'");
    target.llRepair = Utils.castView(view, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting, "field 'llMeeting' and method 'onViewClicked'");
    target.llMeeting = Utils.castView(view, R.id.ll_meeting, "field 'llMeeting'", LinearLayout.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The statistic row has a click handler but no field on the target, so it is not cast here and
    // unbind has no target field to null for it.
    view = Utils.findRequiredView(source, R.id.ll_statistic, "method 'onViewClicked'");
    view2131230988 = view;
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
    WorkFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.llTask = null;
    target.llSecurity = null;
    target.llRepair = null;
    target.llMeeting = null;

    // Listeners are removed before the references are dropped, so the anonymous classes, which
    // capture target, no longer reach the fragment through the views.
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230988.setOnClickListener(null);
    view2131230988 = null;
  }
}
