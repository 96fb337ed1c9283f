/*
 * Shows a bottom dialog, 400dp tall and full width, that lists coupons through CouponAdapter2.
 * Taps on uncollected coupons are reported to a CouponSelectListener. The constructor builds the
 * list, adapter and click handlers, and setCoupons and setListener can be chained after it.
 * Coupons given later are pushed straight into the existing adapter. updateItemState changes one
 * coupon's state and repaints its row without resetting the list.
 */
package www.baijiayun.module_common.coupon;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.baijiayun.basic.bean.CouponBean;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;

import java.util.List;

import www.baijiayun.module_common.R;

public class CouponSelectDialog extends BaseBottomDialog {
    private ListView listView;

    /**
     * These three fields are package-private so CouponItemClickListener can read adapter, listener
     * and coupons directly.
     */
    CouponAdapter2 adapter;

    CouponSelectListener listener;

    List<CouponBean> coupons;

    public CouponSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.common_dialog_coupon_collect);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = DensityUtil.dp2px(400.0F);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initDialog();
    }

    private void initDialog() {
        listView = findViewById(R.id.coupon_select_dialog_listView);
        ImageView iv_close = findViewById(R.id.iv_close);
        adapter = new CouponAdapter2(getContext());
        if (coupons != null) {
            adapter.setCoupons(coupons);
        }
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new CouponItemClickListener(this));
        iv_close.setOnClickListener(new CouponCloseClickListener(this));
    }

    public CouponSelectDialog setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        if (adapter != null) {
            adapter.setCoupons(coupons);
        }
        return this;
    }

    public CouponSelectDialog setListener(CouponSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void updateItemState(int position, int state) {
        // The adapter is created in the constructor, so this can be called any time after
        // construction. position must be a valid index into the current coupons list, because
        // refreshItemState reads the coupon with get before checking visibility.
        adapter.refreshItemState(position, state, listView);
    }

    public interface CouponSelectListener {
        void onCouponClick(int position, CouponBean couponBean);
    }
}
