// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout): api.RefreshLayout,
// the layout handed to listener.OnRefreshListener / listener.OnLoadMoreListener.
// Callers call no member on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
