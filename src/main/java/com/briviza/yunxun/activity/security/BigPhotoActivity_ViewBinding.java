/*
 * Looks up view_pager in the given root, or the window's decor view by default, and stores it in
 * the activity's viewPager field; unbind nulls that field and this binding's own target reference.
 */
package com.briviza.yunxun.activity.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

/**
 * Binds BigPhotoActivity's pager; no click listeners are set.
 */
public class BigPhotoActivity_ViewBinding implements Unbinder {
  private BigPhotoActivity target;

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPhotoActivity_ViewBinding(BigPhotoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPhotoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
