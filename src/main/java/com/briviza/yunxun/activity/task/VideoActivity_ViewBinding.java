/*
 * Binds VideoActivity's annotated fields to views found under a root view. Clicks on the three
 * buttons are routed to onViewClicked through debouncing listeners. The clickable views are kept
 * in fields so that unbind can remove their listeners; unbind then nulls the activity's fields and
 * may run only once.
 */
package com.briviza.yunxun.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briviza.yunxun.R;

public class VideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private VideoActivity target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View view2131230881;
    private View view2131230883;
    private View view2131231371;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, when the id is absent or
        // the view has another type.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.ib_back, "field 'titleBack'", ImageButton.class);
        view2131230881 = view;
        // The debouncing listener ignores further clicks until the previous one has been handled,
        // so one quick double tap cannot run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_right, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.ib_right, "field 'delete'", ImageButton.class);
        view2131230883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.video_back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.video_back, "field 'back'", ImageView.class);
        view2131231371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'title'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        // A second call throws instead of touching state that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.titleBack = null;
        target.delete = null;
        target.back = null;
        target.title = null;

        view2131230881.setOnClickListener(null);
        view2131230881 = null;
        view2131230883.setOnClickListener(null);
        view2131230883 = null;
        view2131231371.setOnClickListener(null);
        view2131231371 = null;
    }
}
