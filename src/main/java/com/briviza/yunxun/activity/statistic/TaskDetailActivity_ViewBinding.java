/*
 * Binds TaskDetailActivity's eight views to its fields and clears them in unbind; there are no
 * click handlers. Each lookup searches the given root view and fails with the quoted field name if
 * the id is absent or of another type, and unbind throws if called twice.
 */
package com.briviza.yunxun.activity.statistic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
    this.target = target;

    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    target.tvTaskDealTime = Utils.findRequiredViewAsType(source, R.id.tb_task_deal_time, "field 'tvTaskDealTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.llCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_complete_time, "field 'llCompleteTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskType = null;
    target.tvPublishTime = null;
    target.tvGroupName = null;
    target.tvDealName = null;
    target.tvTaskDealTime = null;
    target.tvCompleteTime = null;
    target.llCompleteTime = null;
  }
}
