/*
 * Binds PreviewActivity's photo view and its back and delete buttons, and sends clicks on both
 * buttons through debounced listeners to onViewClicked. The one-argument constructor searches the
 * window's decor view, and every view is required, so a missing id throws during binding. unbind
 * nulls the three fields, detaches both listeners, and throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.briviza.yunxun.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briviza.yunxun.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View previewBackView;
  private View previewDeleteView;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.preview_photo, "field 'imageView'", SimpleDraweeView.class);
    // Each button is both a field and a click target; its view is also kept privately so unbind
    // can still detach the listener after the public fields are nulled.
    view = Utils.findRequiredView(source, R.id.preview_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.preview_back, "field 'back'", ImageView.class);
    previewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.preview_delete, "field 'delete'", ImageView.class);
    previewDeleteView = view;
    // Debouncing keeps a double tap on delete from calling setResult and finish twice.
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
    PreviewActivity target = this.target;
    // Clearing target before releasing the views makes any second unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.back = null;
    target.delete = null;

    previewBackView.setOnClickListener(null);
    previewBackView = null;
    previewDeleteView.setOnClickListener(null);
    previewDeleteView = null;
  }
}
