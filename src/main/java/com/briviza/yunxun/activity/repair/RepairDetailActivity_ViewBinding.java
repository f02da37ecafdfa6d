/*
 * Connects RepairDetailActivity's annotated fields to views in its layout and routes clicks on the
 * materials link and the bottom text to the activity's onClick. The constructor looks up every
 * required view in the source view and assigns it to the target's fields. For the two clickable
 * views it also keeps a reference and attaches a listener. unbind reverses this, nulling the
 * fields and detaching both listeners, and it may run only once.
 */
package com.briviza.yunxun.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

/**
 * The two clickable views are kept here so unbind can remove their listeners after the target's
 * fields are cleared.
 */
public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  private View detailedView;
  private View bottomTextView;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // Uses the window's decor view as the source, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted description names the field in that error.
    target.applyStatus = Utils.findRequiredViewAsType(source, R.id.repair_apply_status, "field 'applyStatus'", TextView.class);
    target.applyPeople = Utils.findRequiredViewAsType(source, R.id.repair_apply_people, "field 'applyPeople'", TextView.class);
    target.oddNum = Utils.findRequiredViewAsType(source, R.id.repair_odd_num, "field 'oddNum'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.repair_create_time, "field 'createTime'", TextView.class);
    target.netPointName = Utils.findRequiredViewAsType(source, R.id.repair_net_point_name, "field 'netPointName'", TextView.class);
    target.inspection = Utils.findRequiredViewAsType(source, R.id.repair_inspection, "field 'inspection'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'title'", TextView.class);
    target.sketch = Utils.findRequiredViewAsType(source, R.id.repair_sketch, "field 'sketch'", TextView.class);
    target.failureTitle = Utils.findRequiredViewAsType(source, R.id.repair_failure_img_title, "field 'failureTitle'", TextView.class);
    // Looked up once and then cast, so the same view instance serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.repair_detailed, "field 'detailed' and method 'onClick'");
    target.detailed = Utils.castView(view, R.id.repair_detailed, "field 'detailed'", TextView.class);
    detailedView = view;
    // The debouncing listener ignores a repeat click that arrives while a previous one is still
    // being delivered, which prevents a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_bottom_text, "field 'bottomText' and method 'onClick'");
    target.bottomText = Utils.castView(view, R.id.repair_bottom_text, "field 'bottomText'", TextView.class);
    bottomTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.repair_recycler, "field 'imgRecyclerView'", RecyclerView.class);
    target.logRecyclerView = Utils.findRequiredViewAsType(source, R.id.repair_recycler2, "field 'logRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyStatus = null;
    target.applyPeople = null;
    target.oddNum = null;
    target.createTime = null;
    target.netPointName = null;
    target.inspection = null;
    target.title = null;
    target.sketch = null;
    target.failureTitle = null;
    target.detailed = null;
    target.bottomText = null;
    target.imgRecyclerView = null;
    target.logRecyclerView = null;

    detailedView.setOnClickListener(null);
    detailedView = null;
    bottomTextView.setOnClickListener(null);
    bottomTextView = null;
  }
}
