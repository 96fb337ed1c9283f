/*
 * Routes a tap on a coupon row to the fragment's selectPosition, which toggles that row's
 * selection by its index.
 */
package com.baijiayun.qinxin.module_order.fragment;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;

class CouponItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<CouponInfoBean.CouponBean> {

    final CouponFragment fragment;

    CouponItemClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int i, View view, CouponInfoBean.CouponBean couponBean) {
        // Only the index is used; the clicked bean is ignored.
        fragment.selectPosition(i);
    }
}
