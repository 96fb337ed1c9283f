/*
 * Click handler that only dismisses the coupon dialog it was built with; SelectCouponDialog
 * attaches it to the close icon.
 */
package com.baijiayun.qinxin.module_order.view;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
  final SelectCouponDialog dialog;

  DialogCloseListener(SelectCouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
