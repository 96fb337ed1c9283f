// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout):
// listener.OnRefreshListener under its own name.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
