/*
 * Wires ReportRepairActivity's views. Each required view is looked up by id in the source, cast to
 * its field's type and stored on the activity, and five views get debouncing click listeners that
 * all call onViewClicked. The click views are kept in fields so that unbind can detach their
 * listeners. unbind may run once: it clears target first, then every view field and listener, and
 * a second call throws.
 */
package com.briviza.yunxun.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class ReportRepairActivity_ViewBinding implements Unbinder {
  private ReportRepairActivity target;

  private View ibRightClickView;

  private View rlNetNameClickView;

  private View rlPotNameClickView;

  private View ibBackClickView;

  private View tvSubmitClickView;

  @UiThread
  public ReportRepairActivity_ViewBinding(ReportRepairActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportRepairActivity_ViewBinding(final ReportRepairActivity target, View source) {
    this.target = target;

    View view;
    // ib_right is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'ibRight' and method 'onViewClicked'");
    target.ibRight = Utils.castView(view, R.id.ib_right, "field 'ibRight'", ImageButton.class);
    ibRightClickView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.tvNetName = Utils.findRequiredViewAsType(source, R.id.tv_net_name, "field 'tvNetName'", TextView.class);
    // The et_pot_name view is bound as a TextView; the cast succeeds for any TextView subclass,
    // EditText included.
    target.tvPotName = Utils.findRequiredViewAsType(source, R.id.et_pot_name, "field 'tvPotName'", TextView.class);
    target.tvRepairContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_content, "field 'tvRepairContent'", TextView.class);
    target.etRepairTitle = Utils.findRequiredViewAsType(source, R.id.et_repair_title, "field 'etRepairTitle'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.etRepairDesc = Utils.findRequiredViewAsType(source, R.id.et_repair_desc, "field 'etRepairDesc'", EditText.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    // The remaining four views are click targets only and have no activity field.
    view = Utils.findRequiredView(source, R.id.rl_net_name, "method 'onViewClicked'");
    rlNetNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pot_name, "method 'onViewClicked'");
    rlPotNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    ibBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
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
    ReportRepairActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibRight = null;
    target.tvTitle = null;
    target.rvPic = null;
    target.tvNet = null;
    target.tvNetName = null;
    target.tvPotName = null;
    target.tvRepairContent = null;
    target.etRepairTitle = null;
    target.tvDesc = null;
    target.etRepairDesc = null;
    target.tvPicCount = null;

    // Removing the listeners drops the views' references back to the activity held through the
    // anonymous listeners.
    ibRightClickView.setOnClickListener(null);
    ibRightClickView = null;
    rlNetNameClickView.setOnClickListener(null);
    rlNetNameClickView = null;
    rlPotNameClickView.setOnClickListener(null);
    rlPotNameClickView = null;
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
