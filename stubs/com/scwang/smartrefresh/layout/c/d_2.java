// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout): obfuscated name of
// listener.OnRefreshListener. b(layout) = onRefresh.
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

public interface d_2 {

    void b(@NonNull i_2 refreshLayout);
}
