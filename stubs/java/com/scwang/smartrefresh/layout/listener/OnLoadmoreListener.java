// Stand-in for SmartRefreshLayout 1.0.x (not served; this app uses the 1.0.x "Loadmore" API): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    /** The user pulled the content up past its end; call finishLoadmore when the next page is in. */
    void onLoadmore(RefreshLayout refreshlayout);
}
