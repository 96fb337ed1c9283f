/*
 * Dismisses the CouponSelectDialog it was built with when its view, the dialog's close icon, is
 * clicked.
 */
package www.baijiayun.module_common.coupon;

import android.view.View;

class CouponCloseClickListener implements View.OnClickListener {

    final CouponSelectDialog dialog;

    CouponCloseClickListener(CouponSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
