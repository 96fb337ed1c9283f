// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout): obfuscated name of
// listener.OnRefreshLoadMoreListener, both listeners in one: a(layout) = onLoadMore (from b_2),
// b(layout) = onRefresh (from d_2).
package com.scwang.smartrefresh.layout.c;

public interface e_2 extends b_2, d_2 {
}
