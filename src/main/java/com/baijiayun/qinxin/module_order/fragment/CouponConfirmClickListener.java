/*
 * Reports the current coupon choice to the fragment's listener when the confirm text is tapped.
 */
package com.baijiayun.qinxin.module_order.fragment;

import android.view.View;

class CouponConfirmClickListener implements View.OnClickListener {

    final CouponFragment fragment;

    CouponConfirmClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mListener != null) {
            // A value of -1 means no coupon is selected, so the listener gets a null coupon and
            // position -1. Without a listener, the tap does nothing.
            if (fragment.mPreSelected != -1) {
                fragment.mListener.onCouponSelect(fragment.coupons.get(fragment.mPreSelected), fragment.mPreSelected);
            } else {
                fragment.mListener.onCouponSelect(null, fragment.mPreSelected);
            }
        }
    }
}
