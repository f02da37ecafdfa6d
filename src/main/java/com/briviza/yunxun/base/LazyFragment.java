package com.briviza.yunxun.base;

import android.support.v4.app.Fragment;

/**
 * Lazy loading for fragments inside a ViewPager: the subclass marks when its view is ready
 * (isPrepared) and whether a first load is still due (canFirstLoad); lazyLoad is called each
 * time the fragment becomes visible to the user.
 */
public abstract class LazyFragment extends Fragment {
    /** The view has been created. */
    protected boolean isPrepared;
    /** The fragment is the one the user sees. */
    protected boolean isVisible;
    /** A first load is still allowed. */
    protected boolean canFirstLoad = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Only a change to visible calls lazyLoad. The hint can arrive before the view exists, so
        // lazyLoad must check isPrepared and canFirstLoad itself.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
