/*
 * Receives the coupon picked in SelectCouponDialog and passes it unchanged to the
 * AgainOrderActivity presenter, which handles the selection.
 */
package com.baijiayun.qinxin.module_order.ui;

import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.view.SelectCouponDialog;

class AgainOrderCouponSelectListener implements SelectCouponDialog.OnCouponSelectDialogListener {
    final AgainOrderActivity activity;

    AgainOrderCouponSelectListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCouponItemSelected(CouponInfoBean.CouponBean info) {
        // The activity's mPresenter is read at call time, not captured, so it must already exist
        // when a coupon is picked.
        activity.mPresenter.handleSelectCoupon(info);
    }
}
