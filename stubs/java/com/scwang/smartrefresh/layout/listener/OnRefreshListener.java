// Stand-in for SmartRefreshLayout 1.0.x (not served; this app uses the 1.0.x "Loadmore" API): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** The user pulled the content down past its top; call finishRefresh when the reload is done. */
    void onRefresh(RefreshLayout refreshlayout);
}
