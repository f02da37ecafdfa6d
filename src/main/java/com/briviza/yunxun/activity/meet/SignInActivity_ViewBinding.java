/*
 * Connects SignInActivity's annotated fields to views found by id in a given root view, and routes
 * clicks on the submit view through a debouncing listener to onViewClicked. unbind nulls those
 * fields and detaches the listener. It can run only once per binding.
 */
package com.briviza.yunxun.activity.meet;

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

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    private View submitView;

    @UiThread
    public SignInActivity_ViewBinding(SignInActivity target) {
        // With no root view given, views are looked up in the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.tvSignRemark = Utils.findRequiredViewAsType(source, R.id.sign_in_sign_remark, "field 'tvSignRemark'", TextView.class);
        target.tvRequire = Utils.findRequiredViewAsType(source, R.id.sign_in_require, "field 'tvRequire'", TextView.class);
        // One lookup serves both the tvSubmit field and the click handler, and the view is kept in
        // submitView so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.sign_in_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.sign_in_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.sign_in_remark, "field 'edRemark'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvSignRemark = null;
        target.tvRequire = null;
        target.tvSubmit = null;
        target.edRemark = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
