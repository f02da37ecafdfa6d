// Stand-in for SmartRefreshLayout 1.0.x (not served; this app uses the 1.0.x "Loadmore" API): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Wraps one content view (its first child). A vertical drag that goes down while the content
 * can't scroll up any more, by at least {@link #TRIGGER_DP} dp, calls onRefresh; one that goes up
 * while the content can't scroll down any more calls onLoadmore. The content follows the finger
 * by half the distance and springs back on release. While a refresh or load-more runs (until
 * finishRefresh / finishLoadmore) no new one starts. Each needs its listener and its switch on.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float TRIGGER_DP = 60f;

    private final int touchSlop;
    private final int triggerDistance;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private float downX;
    private float downY;
    /** 1 while pulling down for a refresh, -1 while pulling up for a load-more, 0 otherwise. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * getResources().getDisplayMetrics().density + 0.5f);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    float offset = ev.getY() - downY;
                    offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
                    getChildAt(0).setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float distance = (ev.getY() - downY) * dragDirection;
                int direction = dragDirection;
                // The content springs back at once. The library keeps its header or footer showing
                // until finishRefresh or finishLoadmore.
                endDrag();
                if (direction > 0 && distance >= triggerDistance) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (direction < 0 && distance >= triggerDistance) {
                    loading = true;
                    loadmoreListener.onLoadmore(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragDirection = 0;
    }

    /**
     * Starts the drag once the finger moved vertically past the slop towards an edge the content
     * is at. While the content can still scroll that way, the start point follows the finger, so
     * the distance counts from where the edge was reached.
     */
    private boolean startDrag(MotionEvent ev) {
        if (dragDirection == 0 && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            float dx = ev.getX() - downX;
            View content = getChildAt(0);
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && !refreshing && !loading) {
                if (dy > 0 && enableRefresh && refreshListener != null) {
                    if (content.canScrollVertically(-1)) {
                        downY = ev.getY();
                    } else {
                        dragDirection = 1;
                    }
                } else if (dy < 0 && enableLoadmore && loadmoreListener != null) {
                    if (content.canScrollVertically(1)) {
                        downY = ev.getY();
                    } else {
                        dragDirection = -1;
                    }
                }
            }
        }
        return dragDirection != 0;
    }

    private void endDrag() {
        if (dragDirection != 0) {
            getChildAt(0).setTranslationY(0);
        }
        dragDirection = 0;
    }
}
