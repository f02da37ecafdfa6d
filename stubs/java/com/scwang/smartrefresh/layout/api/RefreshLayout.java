// Stand-in for SmartRefreshLayout 1.0.x (not served; this app uses the 1.0.x "Loadmore" API): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as the listeners see it.
 */
public interface RefreshLayout {

    /** Ends the load-more started by a pull up, so the next one can start. */
    RefreshLayout finishLoadmore();
}
