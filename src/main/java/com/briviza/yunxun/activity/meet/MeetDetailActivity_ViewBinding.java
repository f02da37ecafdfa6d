/*
 * Binds MeetDetailActivity's views: the constructor looks up each required view in the source view
 * by id and stores it in the activity's matching field. The constructor also routes clicks on
 * ib_right to onViewClicked. unbind clears those fields and the click listener, and may run only
 * once per binding.
 */
package com.briviza.yunxun.activity.meet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class MeetDetailActivity_ViewBinding implements Unbinder {
  private MeetDetailActivity target;

  private View ibRightView;

  @UiThread
  public MeetDetailActivity_ViewBinding(MeetDetailActivity target) {
    // Uses the window's decor view as the source, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetDetailActivity_ViewBinding(final MeetDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method in the error raised when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'ibRight' and method 'onViewClicked'");
    target.ibRight = Utils.castView(view, R.id.ib_right, "field 'ibRight'", ImageButton.class);
    // Kept so unbind can remove the click listener from this view.
    ibRightView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the current one
    // has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.meet_detail_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.meet_detail_time, "field 'tvTime'", TextView.class);
    target.tvQrName = Utils.findRequiredViewAsType(source, R.id.meet_detail_qr_name, "field 'tvQrName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.meet_detail_content, "field 'tvContent'", TextView.class);
    target.tvStateName = Utils.findRequiredViewAsType(source, R.id.meet_detail_state_name, "field 'tvStateName'", TextView.class);
    target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.meet_detail_sign_out_time, "field 'tvSignOutTime'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.meet_detail_sign_time, "field 'tvSignTime'", TextView.class);
    target.llSignTime = Utils.findRequiredViewAsType(source, R.id.meet_detail_linear1, "field 'llSignTime'", LinearLayout.class);
    target.llSignOutTime = Utils.findRequiredViewAsType(source, R.id.meet_detail_linear2, "field 'llSignOutTime'", LinearLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.meet_detail_linear3, "field 'llState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibRight = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvQrName = null;
    target.tvContent = null;
    target.tvStateName = null;
    target.tvSignOutTime = null;
    target.tvSignTime = null;
    target.llSignTime = null;
    target.llSignOutTime = null;
    target.llState = null;

    // Removing the listener stops later clicks from reaching the released activity.
    ibRightView.setOnClickListener(null);
    ibRightView = null;
  }
}
