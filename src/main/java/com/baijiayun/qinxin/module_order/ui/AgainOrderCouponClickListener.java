/*
 * Click handler that asks the AgainOrderActivity presenter to show its coupon dialog. It holds no
 * state beyond the activity reference.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

class AgainOrderCouponClickListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    AgainOrderCouponClickListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mPresenter.showCouponDialog();
    }
}
