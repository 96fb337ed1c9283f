package www.baijiayun.module_common.template.shopdetail;

import com.baijiayun.basic.bean.CouponBean;

import www.baijiayun.module_common.coupon.CouponSelectDialog;

/**
 * A tap on a coupon still to collect collects it, once the user is logged in.
 */
class DetailCouponSelectListener implements CouponSelectDialog.CouponSelectListener {
    final DetailActivity activity;

    DetailCouponSelectListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCouponClick(int position, CouponBean couponBean) {
        if (activity.checkLogin()) {
            ((ShopDetailPresenter) activity.mPresenter).collectCoupon(position, couponBean);
        }
    }
}
