/*
 * Forwards the two callbacks of the refresh layout to the fragment's presenter as list requests.
 */
package com.baijiayun.qinxin.module_favorites.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

// 刷新和加载更多回调
class FavoritesRefreshListener implements com.scwang.smartrefresh.layout.c.e_2 {

    final FavoritesCommonFragment fragment;

    FavoritesRefreshListener(FavoritesCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        // Requests the list with both isLoadMore and isRefresh false.
        fragment.mPresenter.getFavoritesList(false, false);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // Requests the list with isRefresh true and isLoadMore false.
        fragment.mPresenter.getFavoritesList(false, true);
    }

}
