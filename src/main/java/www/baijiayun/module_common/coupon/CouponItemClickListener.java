/*
 * Routes a tap on a coupon row to the dialog's CouponSelectListener, passing the row position and
 * the matching coupon from dialog.coupons. A tap does nothing if the coupon is already collected
 * or no listener is set.
 */
package www.baijiayun.module_common.coupon;

import android.view.View;
import android.widget.AdapterView;

import com.baijiayun.basic.bean.CouponBean;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

    final CouponSelectDialog dialog;

    CouponItemClickListener(CouponSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (dialog.adapter.isItemCollected(i)) {
            return;
        }

        if (dialog.listener != null) {
            dialog.listener.onCouponClick(i, dialog.coupons.get(i));
        }
    }
}
