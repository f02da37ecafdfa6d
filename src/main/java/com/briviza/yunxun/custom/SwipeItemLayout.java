package com.briviza.yunxun.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row that slides left to uncover a menu on its right.
 * <p>
 * Children: the first is the row's content and fills the row; the second is the menu, laid out
 * just right of the content with its own width and the row's height. Opening scrolls the row left
 * by the menu's width. The swiping itself is done by {@link OnSwipeItemTouchListener} on the
 * RecyclerView that holds the rows.
 */
public class SwipeItemLayout extends ViewGroup {

    private final Scroller scroller;

    /** Moves the row one step of the running slide per animation frame. */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset returns false once the slide has ended, which stops the
            // reposting.
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), 0);
                // Reposts itself every frame until the scroller is done.
                postOnAnimation(this);
            }
        }
    };

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        // The content is measured first because its height becomes the row's height, which the
        // menu then takes.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        // Measured again at exactly the row's size so the content fills the row even if it asked
        // for less.
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // A row without a second child has menu width 0, so it never opens.
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The row's width does not bound the menu: a fixed or wrap_content width is kept, and
            // match_parent is not stretched to the row.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // Placed just past the right edge: hidden at scrollX 0, fully shown at scrollX equal
            // to its width. E.g. row 1080, menu 240: menu spans 1080 to 1320.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), height);
        }
        // If the menu became narrower while the row was open, clamp so no blank space shows past
        // it.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    private int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    private boolean isOpen() {
        // Any offset counts as open, including one in the middle of a slide.
        return getScrollX() > 0;
    }

    /** Follows the finger: the row is moved to offset, kept between closed and fully open. */
    private void dragTo(int offset) {
        // Stops a running slide so it does not pull the row away from the finger.
        scroller.forceFinished(true);
        // Clamped: dragging right on a closed row stays at 0, dragging past the menu width stays
        // fully open.
        scrollTo(Math.max(0, Math.min(offset, getMenuWidth())), 0);
    }

    /** Slides fully open or closed. */
    private void smoothTo(boolean open) {
        scroller.forceFinished(true);
        int target = open ? getMenuWidth() : 0;
        // The distance is from where the row is now, so a half-open row only travels the rest;
        // e.g. at 100 of 240, opening moves 140.
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
        // startScroll alone moves nothing; settle applies the scroller's positions frame by frame.
        postOnAnimation(settle);
    }

    /**
     * Swipes the SwipeItemLayout rows of a RecyclerView. A horizontal drag on a row moves it, and
     * on release it opens if more than half the menu shows. Only one row is open at a time: a
     * touch on another row, or on the open row's content, closes it instead of being passed on.
     * Taps on the open menu reach the menu.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        /**
         * touched is the row under the current gesture; opened is the row left open by the last
         * release, or null.
         */
        private SwipeItemLayout touched;
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * Offset at ACTION_DOWN, so a drag that starts on an open row continues from where it is.
         */
        private int downScroll;
        private boolean dragging;
        /**
         * Set when this gesture only closes the open row; its later events are then ignored.
         */
        private boolean closing;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    closing = false;
                    // A child that is not a SwipeItemLayout is never swiped.
                    View child = rv.findChildViewUnder(downX, downY);
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (opened != null && opened.isOpen()) {
                        // The menu is the visible right strip from getRight() - scrollX to
                        // getRight(); e.g. right 1080, scroll 240: x from 840 counts as the menu.
                        boolean onMenu = opened == touched
                                && downX >= touched.getRight() - touched.getScrollX();
                        if (!onMenu) {
                            opened.smoothTo(false);
                            opened = null;
                            closing = true;
                            touched = null;
                            // Taking the gesture on DOWN keeps the closing tap from also clicking
                            // the row.
                            return true;
                        }
                    }
                    if (touched != null) {
                        downScroll = touched.getScrollX();
                    }
                    // Not taken on DOWN, so plain taps still reach the row or the open menu.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // Only moves past the slop that are more horizontal than vertical become
                    // swipes, and never while the list is scrolling.
                    if (touched != null && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                            && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Keeps parent views from taking over the gesture while the row is
                        // dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Events of a closing gesture, or of one that never became a horizontal drag, change
            // nothing.
            if (closing || !dragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left opens; e.g. downScroll 0 and the finger 100 px left
                    // gives offset 100.
                    touched.dragTo(downScroll - (int) (e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                // CANCEL settles like UP so a row is never left half open.
                case MotionEvent.ACTION_CANCEL:
                    // Opens only when more than half shows; e.g. menu 240: 121 opens, 120 closes.
                    boolean open = touched.getScrollX() > touched.getMenuWidth() / 2;
                    touched.smoothTo(open);
                    // Remembered so the next touch anywhere but its menu closes it.
                    opened = open ? touched : null;
                    dragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
