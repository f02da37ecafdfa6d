// Stand-in for SmartRefreshLayout 1.0.x (not served; this app uses the 1.0.x "Loadmore" API): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
