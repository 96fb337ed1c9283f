/*
 * Reloads home page data through the owning MainFragment's presenter each time the refresh layout
 * it is registered on calls b; it keeps no state.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.support.annotation.NonNull;

/**
 * 首页刷新数据
 */
class HomeRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final MainFragment fragment;

    HomeRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
        fragment.mPresenter.getHomePageData();
    }
}
