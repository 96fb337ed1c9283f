/*
 * Forwards the refresh layout's two callbacks, a and b, to the hot fragment's presenter as
 * getList(false) and getList(true), reading the fragment's protected mPresenter directly because
 * both classes share a package.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.c.e_2;

class HotRefreshListener implements e_2 {
    final CommunityHotFragment hotFragment;

    HotRefreshListener(CommunityHotFragment fragment) {
        this.hotFragment = fragment;
    }

    // pull to refresh
    @Override
    public void a(@NonNull i_2 refreshLayout) {
        hotFragment.mPresenter.getList(false);
    }

    // load more
    @Override
    public void b(@NonNull i_2 refreshLayout) {
        hotFragment.mPresenter.getList(true);
    }

}
