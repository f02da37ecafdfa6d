/*
 * Connects the title field and sends clicks from the back button and the three settings rows to
 * the activity's onViewClicked, which switches on the clicked view's id. Each clicked view is kept
 * in its own field so unbind can take its listener off again. The listeners are debouncing ones,
 * which drop a click that comes right after another, so one quick double tap does not run the
 * handler twice.
 */
package com.briviza.yunxun.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Back button, held so unbind can remove its listener.
   */
  private View view2131230881;

  /**
   * Profile-photo row, held so unbind can remove its listener.
   */
  private View view2131231132;

  /**
   * Account-info row, held so unbind can remove its listener.
   */
  private View view2131231126;

  /**
   * Change-password row, held so unbind can remove its listener.
   */
  private View view2131231131;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup, and its value is saved to the matching field before the
    // listener is set.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can tell the four sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_portraint, "method 'onViewClicked'");
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_info, "method 'onViewClicked'");
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_password, "method 'onViewClicked'");
    view2131231131 = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing each listener drops the anonymous listener that refers to the activity, so the
    // views no longer keep it reachable.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
  }
}
