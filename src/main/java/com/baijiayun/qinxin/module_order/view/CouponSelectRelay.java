/*
 * Forwards a coupon tapped in the usable-coupons list to the owning dialog's listener, closing the
 * dialog first. The position argument is ignored, and nothing is forwarded when no listener is
 * set.
 */
package com.baijiayun.qinxin.module_order.view;

import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.fragment.CouponFragment;

class CouponSelectRelay implements CouponFragment.OnCouponSelectListener {
  final SelectCouponDialog dialog;

  CouponSelectRelay(SelectCouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onCouponSelect(CouponInfoBean.CouponBean couponBean, int position) {
    dialog.dismiss();
    if (dialog.mOnCouponSelectDialogListener != null) {
      dialog.mOnCouponSelectDialogListener.onCouponItemSelected(couponBean);
    }
  }
}
