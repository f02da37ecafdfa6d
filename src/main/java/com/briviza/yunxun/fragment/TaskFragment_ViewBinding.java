/*
 * Connects TaskFragment's fields to views under a given root and routes clicks on twelve views to
 * the fragment's single onViewClicked handler, passing it the clicked view. Five views are both
 * fields and click targets, four are fields only, and the seven day buttons are click targets
 * only. Each click target is also kept in a private field so unbind can remove its listener.
 * unbind then drops every reference and refuses to run twice.
 */
package com.briviza.yunxun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskFragment_ViewBinding implements Unbinder {
    private TaskFragment target;

    /**
     * These references are held only for unbind, which sets each listener to null; the fragment's
     * fields cannot serve that purpose because the day buttons have none.
     */
    private View tvDateView;
    private View downLoadView;
    private View tvAllView;
    private View tvUncompleteView;
    private View tvCompletedView;
    private View sundayView;
    private View mondayView;
    private View tuesdayView;
    private View wednesdayView;
    private View thursdayView;
    private View fridayView;
    private View saturdayView;

    /**
     * Annotated for the UI thread because it sets listeners on views. source is the root searched
     * for every id, and a missing id throws with the description string naming the field or method
     * that needed it.
     */
    @UiThread
    public TaskFragment_ViewBinding(final TaskFragment target, View source) {
        this.target = target;

        View view;
        // Found once as a plain View and then cast, so the same object becomes both the field and
        // the click target.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
        target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        tvDateView = view;
        // The debouncing listener ignores taps, on this or any other such view, until the main
        // thread has run the re-enable step posted by the previous accepted tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views are looked up and cast in one step and receive no listener.
        target.rg_day = Utils.findRequiredViewAsType(source, R.id.rg_days, "field 'rg_day'", RadioGroup.class);
        target.view_recycle = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'view_recycle'", RecyclerView.class);
        target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_task_noData, "field 'img_nodata'", ImageView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.task_down_load, "field 'downLoad' and method 'onViewClicked'");
        target.downLoad = Utils.castView(view, R.id.task_down_load, "field 'downLoad'", ImageView.class);
        downLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of the three filter texts follows the same pattern as tv_date: one lookup, one
        // cast, one listener.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_uncomplete, "field 'tvUncomplete' and method 'onViewClicked'");
        target.tvUncomplete = Utils.castView(view, R.id.tv_uncomplete, "field 'tvUncomplete'", TextView.class);
        tvUncompleteView = view;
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
        // Day buttons get no fragment field; the handler receives them only as the clicked view.
        view = Utils.findRequiredView(source, R.id.rb_sunday, "method 'onViewClicked'");
        sundayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_monday, "method 'onViewClicked'");
        mondayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_tuesday, "method 'onViewClicked'");
        tuesdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_wednsday, "method 'onViewClicked'");
        wednesdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_tursday, "method 'onViewClicked'");
        thursdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_friday, "method 'onViewClicked'");
        fridayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_saturday, "method 'onViewClicked'");
        saturdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Marked CallSuper, so any override must call it. It nulls the nine fragment fields and
     * removes the twelve listeners, so afterwards the fragment's bound fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        TaskFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second call fail with the exception above rather than run
        // on already-cleared view fields.
        this.target = null;

        target.tv_date = null;
        target.rg_day = null;
        target.view_recycle = null;
        target.img_nodata = null;
        target.refresh = null;
        target.downLoad = null;
        target.tvAll = null;
        target.tvUncomplete = null;
        target.tvCompleted = null;

        // Removing each listener stops the view from holding an anonymous listener that references
        // the fragment; nulling the field then leaves the binding holding no view either.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        downLoadView.setOnClickListener(null);
        downLoadView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvUncompleteView.setOnClickListener(null);
        tvUncompleteView = null;
        tvCompletedView.setOnClickListener(null);
        tvCompletedView = null;
        sundayView.setOnClickListener(null);
        sundayView = null;
        mondayView.setOnClickListener(null);
        mondayView = null;
        tuesdayView.setOnClickListener(null);
        tuesdayView = null;
        wednesdayView.setOnClickListener(null);
        wednesdayView = null;
        thursdayView.setOnClickListener(null);
        thursdayView = null;
        fridayView.setOnClickListener(null);
        fridayView = null;
        saturdayView.setOnClickListener(null);
        saturdayView = null;
    }
}
