/*
 * Forwards both callbacks of the refresh layout to the fragment's getList with its current mType.
 * Callback a passes false as the second argument, and b passes true.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

class MyCommunityRefreshListener implements com.scwang.smartrefresh.layout.c.e_2 {
    final MyCommunityFragment fragment;

    MyCommunityRefreshListener(MyCommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshlayout) {
        // mType is read when the callback fires, so a type change in the fragment applies to the
        // next callback.
        fragment.getList(fragment.mType, false);
    }

    @Override
    public void b(@NonNull i_2 refreshlayout) {
        fragment.getList(fragment.mType, true);
    }
}
