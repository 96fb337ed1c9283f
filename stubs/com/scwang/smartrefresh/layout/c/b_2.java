// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout): obfuscated name of
// listener.OnLoadMoreListener. a(layout) = onLoadMore.
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

public interface b_2 {

    void a(@NonNull i_2 refreshLayout);
}
