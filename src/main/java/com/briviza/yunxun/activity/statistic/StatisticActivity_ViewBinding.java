/*
 * Binds StatisticActivity's layout views to its fields and routes clicks on eight views to its
 * onViewClicked, then undoes both in unbind. The constructor looks up each id in the given root
 * view and casts it to the field's type. Views that carry a click handler are also kept in this
 * object's own fields so unbind can detach their listeners. Five clickable views are also fields
 * of the activity, while ll_personal, ll_group and ib_back are only click targets. unbind may run
 * once: it nulls the activity's fields, removes the listeners and drops its references.
 */
package com.briviza.yunxun.activity.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StatisticActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private StatisticActivity target;

  /**
   * Views given click listeners, held only so that unbind can remove those listeners.
   */
  private View tvTimeView;
  private View tvProcessView;
  private View tvCompletedView;
  private View tvOvertimeView;
  private View tvCompleteOvertimeView;
  private View llPersonalView;
  private View llGroupView;
  private View ibBackView;

  @UiThread
  public StatisticActivity_ViewBinding(StatisticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticActivity_ViewBinding(final StatisticActivity target, View source) {
    this.target = target;

    View view;
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    // tv_time is both a field and a click target, so it is found once, cast for the field, and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has handled the
    // first, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountProcess = Utils.findRequiredViewAsType(source, R.id.tv_count_process, "field 'tvCountProcess'", TextView.class);
    target.tvCountComplete = Utils.findRequiredViewAsType(source, R.id.tv_count_complete, "field 'tvCountComplete'", TextView.class);
    target.tvCountOvertime = Utils.findRequiredViewAsType(source, R.id.tv_count_overtime, "field 'tvCountOvertime'", TextView.class);
    target.tvCountCompleteOvertime = Utils.findRequiredViewAsType(source, R.id.tv_count_complete_overtime, "field 'tvCountCompleteOvertime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'onViewClicked'");
    target.tvProcess = Utils.castView(view, R.id.tv_process, "field 'tvProcess'", TextView.class);
    tvProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completed, "field 'tvCompleted' and method 'onViewClicked'");
    target.tvCompleted = Utils.castView(view, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    tvCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overtime, "field 'tvOvertime' and method 'onViewClicked'");
    target.tvOvertime = Utils.castView(view, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
    tvOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_overtime, "field 'tvCompleteOvertime' and method 'onViewClicked'");
    target.tvCompleteOvertime = Utils.castView(view, R.id.tv_complete_overtime, "field 'tvCompleteOvertime'", TextView.class);
    tvCompleteOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_personal, ll_group and ib_back have no field, so only a plain View lookup is done,
    // without a cast.
    view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onViewClicked'");
    llPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onViewClicked'");
    llGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    StatisticActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to these views.
    target.tvPersonal = null;
    target.ivPersonal = null;
    target.tvGroup = null;
    target.ivGroup = null;
    target.tvTime = null;
    target.tvCountProcess = null;
    target.tvCountComplete = null;
    target.tvCountOvertime = null;
    target.tvCountCompleteOvertime = null;
    target.tvTitle = null;
    target.tvProcess = null;
    target.tvCompleted = null;
    target.tvOvertime = null;
    target.tvCompleteOvertime = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Each listener captures the activity, so removing it stops these views from reaching the
    // activity after unbind.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvProcessView.setOnClickListener(null);
    tvProcessView = null;
    tvCompletedView.setOnClickListener(null);
    tvCompletedView = null;
    tvOvertimeView.setOnClickListener(null);
    tvOvertimeView = null;
    tvCompleteOvertimeView.setOnClickListener(null);
    tvCompleteOvertimeView = null;
    llPersonalView.setOnClickListener(null);
    llPersonalView = null;
    llGroupView.setOnClickListener(null);
    llGroupView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
