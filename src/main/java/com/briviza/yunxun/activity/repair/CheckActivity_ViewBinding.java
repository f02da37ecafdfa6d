/*
 * Binds CheckActivity's views and clicks. The constructor looks up the title, description field,
 * photo counter and photo grid by id and writes them into the activity's fields. It then routes
 * clicks on the back button, materials row and submit button to onViewClicked through a debouncing
 * listener. It keeps those three views so that unbind can detach their listeners and clear every
 * field it set. unbind works once; a second call throws IllegalStateException.
 */
package com.briviza.yunxun.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  private View viewBack;

  private View viewUseProperty;

  private View viewSubmit;

  @UiThread
  public CheckActivity_ViewBinding(CheckActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckActivity_ViewBinding(final CheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout or has another
    // view type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_use_property, "method 'onViewClicked'");
    viewUseProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call fail the null check above.
    this.target = null;

    target.tvTitle = null;
    target.etDesc = null;
    target.tvPicCount = null;
    target.rvPic = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUseProperty.setOnClickListener(null);
    viewUseProperty = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
