package www.baijiayun.module_common.template.shopdetail;

import android.view.View;

/**
 * A tap on the enabled coupon row opens the coupon dialog.
 */
class CouponRowClickListener implements View.OnClickListener {
    final DetailActivity activity;

    CouponRowClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.isEnabled()) {
            activity.showCouponDialog();
        }
    }
}
