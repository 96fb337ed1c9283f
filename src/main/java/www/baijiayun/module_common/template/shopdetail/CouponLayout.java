package www.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.bean.CouponBean;

import java.util.List;

import www.baijiayun.module_common.R;

/**
 * The coupon row of a detail screen: the name of one coupon and how many can be collected. A tap
 * opens the coupon dialog while the row is enabled. Hidden without coupons.
 */
public class CouponLayout extends LinearLayout {

    private final TextView mDescTxt;
    private final TextView mCountTxt;
    List<CouponBean> coupons;

    public CouponLayout(Context context) {
        this(context, null);
    }

    public CouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_layout_coupon_row, this);
        mDescTxt = findViewById(R.id.tv_coupon_desc);
        mCountTxt = findViewById(R.id.tv_coupon_count);
    }

    /**
     * canUseCoupon is the number shown as collectable, chooseCoupon the position of the coupon
     * named in the row, canEditCoupon whether a tap opens the dialog.
     */
    public void showCoupons(List<CouponBean> couponBeans, int canUseCoupon, int chooseCoupon, boolean canEditCoupon) {
        this.coupons = couponBeans;
        if (couponBeans == null || couponBeans.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        CouponBean shown = couponBeans.get(chooseCoupon >= 0 && chooseCoupon < couponBeans.size() ? chooseCoupon : 0);
        mDescTxt.setText(shown.getName());
        mCountTxt.setText(getContext().getString(R.string.common_coupon_count, canUseCoupon));
        setEnabled(canEditCoupon);
    }
}
