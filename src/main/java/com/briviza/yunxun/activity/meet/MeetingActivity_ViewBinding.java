/*
 * Sets MeetingActivity's tabLayout and viewPager from views with ids tab_layout and view_pager.
 * The search root is either the given view or the activity's decor view. unbind clears both fields
 * and can run only once per binding.
 */
package com.briviza.yunxun.activity.meet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

/**
 * Binds MeetingActivity's tab layout and pager; no click listeners are set.
 */
public class MeetingActivity_ViewBinding implements Unbinder {
  private MeetingActivity target;

  @UiThread
  public MeetingActivity_ViewBinding(MeetingActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingActivity_ViewBinding(MeetingActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
