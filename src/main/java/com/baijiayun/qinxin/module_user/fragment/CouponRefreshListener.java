/*
 * Passes two SmartRefreshLayout callbacks on to the fragment's presenter: a calls
 * getCouponList(false, false) and b calls getCouponList(true, false), so only the first flag
 * differs.
 */
package com.baijiayun.qinxin.module_user.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.c.e_2;

class CouponRefreshListener implements e_2 {
    final CouponFragment fragment;

    CouponRefreshListener(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.mPresenter.getCouponList(false, false);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        fragment.mPresenter.getCouponList(true, false);
    }
}
