// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout):
// listener.OnLoadMoreListener under its own name.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshlayout);
}
