/*
 * Listens on RxBus for RxMessageBean events and reloads the coupon list through initData only when
 * the message type equals 1002; any other type is ignored.
 */
package com.baijiayun.qinxin.module_user.fragment;

import com.baijiayun.rxbus.taskBean.RxMessageBean;

import io.reactivex.functions.Consumer;

class CouponReloadConsumer implements Consumer<RxMessageBean> {
    final CouponFragment fragment;

    CouponReloadConsumer(CouponFragment couponFragment) {
        this.fragment = couponFragment;
    }

    @Override
    public void accept(RxMessageBean action) throws Exception {
        if (action.getMessageType() == 1002) {
            fragment.initData();
        }
    }
}
