/*
 * Wraps a ViewPager that fills the frame and a row of dots pinned bottom centre. setViewUrls
 * rebuilds the imageViews list, which the pager's adapter and the playNext runnable both read, and
 * adds one dot per image. restartPlay schedules auto play: it always cancels any pending playNext,
 * then posts it again only when auto play is on, there are two or more images and the view is
 * attached. Touch, attach and detach go through the same cancel or restart. setImageLoader must
 * come before setViewUrls gets a non-empty list.
 */
package com.briviza.yunxun.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager of images loaded from URLs, with a row of dots at the bottom. While
 * auto play is on and there is more than one image, it moves to the next image every few seconds,
 * and back to the first after the last. A touch pauses it until the finger is lifted.
 */
public class BannerLayout extends FrameLayout {

    /**
     * Milliseconds between automatic moves, and also the wait after every restart, such as a
     * lifted finger.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * One view per URL, its index equal to the page position; refilled in place by setViewUrls and
     * read by the adapter and by playNext.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private ImageLoader imageLoader;
    private boolean autoPlay = true;

    /**
     * Moves one page on and re-posts itself, so it repeats until removed; the modulo wraps, e.g.
     * with 3 images item 2 goes to (2 + 1) % 3 = 0. restartPlay only posts it with two or more
     * images.
     */
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
            postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pages are the image views themselves, so instantiateItem returns the view as its key
        // and isViewFromObject is an identity check.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged,
            // so views from a replaced URL list are not kept.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        // Selects only the dot at the new position; its state drawable turns it opaque white.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setSelected(i == position);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartPlay();
    }

    /**
     * Replaces the images with one per URL, loaded by the image loader, and starts from the first.
     */
    public void setViewUrls(List<String> urls) {
        imageViews.clear();
        indicator.removeAllViews();
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Needs setImageLoader first, or this call fails on a null loader.
            imageLoader.displayImage(getContext(), url, imageView);
            imageViews.add(imageView);
            indicator.addView(newDot());
        }
        // Dots show only for two or more images, the same case in which auto play runs.
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        // Guarded because an empty URL list leaves no dots; the first dot is selected here
        // directly rather than through the page-change listener.
        if (indicator.getChildCount() > 0) {
            indicator.getChildAt(0).setSelected(true);
        }
        restartPlay();
    }

    private View newDot() {
        GradientDrawable selected = new GradientDrawable();
        selected.setShape(GradientDrawable.OVAL);
        selected.setColor(Color.WHITE);
        GradientDrawable normal = new GradientDrawable();
        normal.setShape(GradientDrawable.OVAL);
        normal.setColor(0x80FFFFFF);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        // The empty state set matches every state, so it must come after the selected entry;
        // StateListDrawable uses the first match.
        background.addState(new int[0], normal);
        View dot = new View(getContext());
        dot.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
        params.leftMargin = dp(3);
        params.rightMargin = dp(3);
        dot.setLayoutParams(params);
        return dot;
    }

    private int dp(int value) {
        // Converts dp to pixels by rounding; at density 3, dp(6) is 18 px and dp(8) is 24 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void restartPlay() {
        removeCallbacks(playNext);
        // Nothing is posted before the view is attached; onAttachedToWindow calls this again at
        // that point.
        if (autoPlay && imageViews.size() > 1 && isAttachedToWindow()) {
            postDelayed(playNext, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Down cancels the pending move so the image does not change under the finger; up or
        // cancel waits a full interval again. The event is always passed on, so the pager still
        // gets its swipes.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(playNext);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so no move stays queued while the view is off its window.
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    /**
     * Shows the image at path in imageView.
     */
    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }
}
