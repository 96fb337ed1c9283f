/*
 * Shows a list of coupons, lets the user pick at most one, and hands the pick to a registered
 * listener when the confirm text is tapped. The coupons, an enable flag and an optional
 * preselected coupon travel in the fragment arguments. onCreateView reads them, builds either an
 * empty view or the list, and restores the preselection. Item clicks go through selectPosition,
 * which keeps mPreSelected and the adapter's highlight in step; the confirm listener then reads
 * mPreSelected and coupons.
 */
package com.baijiayun.qinxin.module_order.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.fragment.BaseFragment;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.adapter.CouponUseSelectListAdapter;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment {

    public interface OnCouponSelectListener {
        void onCouponSelect(CouponInfoBean.CouponBean coupon, int position);
    }

    /**
     * Read from the arguments in onCreateView; it may be null or empty, in which case the empty
     * view is shown.
     */
    ArrayList<CouponInfoBean.CouponBean> coupons;
    private LinearLayout mContainerLayout;
    private CouponUseSelectListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    OnCouponSelectListener mListener;
    private CouponInfoBean.CouponBean selectedCoupon;
    /**
     * Index into coupons of the chosen coupon, or -1 when none is chosen.
     */
    int mPreSelected = -1;
    private TextView mUseTxt;

    public static CouponFragment newInstance(List<CouponInfoBean.CouponBean> coupons, boolean enable) {
        return newInstance(coupons, enable, null);
    }

    public static CouponFragment newInstance(List<CouponInfoBean.CouponBean> coupons, boolean enable, CouponInfoBean.CouponBean selectedCoupon) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("coupons", (ArrayList<? extends Parcelable>) coupons);
        bundle.putBoolean("enable", enable);
        // May be null; it is only read back when enable is true.
        bundle.putParcelable("selectedCoupon", selectedCoupon);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Toggles the selection: tapping the selected row clears it to -1, and tapping any other row
     * moves the selection there. The new and old indexes both go to the adapter so it can refresh
     * both rows. For example, with row 2 selected, selectPosition(2) passes (-1, 2) and
     * selectPosition(4) passes (4, 2).
     */
    final void selectPosition(int position) {
        int lastSelected = mPreSelected;
        if (mPreSelected == -1) {
            mPreSelected = position;
        } else {
            if (position == mPreSelected) {
                mPreSelected = -1;
            } else {
                mPreSelected = position;
            }
        }
        mAdapter.setSelection(mPreSelected, lastSelected);
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.order_fragment_coupon);
        mContainerLayout = getViewById(R.id.container_layout);
        coupons = getArguments().getParcelableArrayList("coupons");
        boolean enable = getArguments().getBoolean("enable");
        if (enable) {
            // A preselected coupon is restored only when coupons can be chosen.
            selectedCoupon = getArguments().getParcelable("selectedCoupon");
        }
        // With no coupons, an empty view fills the container and setup returns early, so the
        // adapter and the click listeners are never created. When disabled, the empty view's
        // description uses a different string.
        if (coupons == null || coupons.size() == 0) {
            View view = View.inflate(mActivity, R.layout.order_coupon_empty_view, null);
            if (!enable) {
                TextView desc = view.findViewById(R.id.desc_txt);
                desc.setText(R.string.order_no_not_usable_coupon);
            }
            LinearLayout.LayoutParams
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            mContainerLayout.addView(view, 0, params);
            return;
        }
        mUseTxt = getViewById(R.id.use_txt);
        // The confirm text is shown only when choosing is enabled.
        mUseTxt.setVisibility(enable ? View.VISIBLE : View.GONE);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, DividerItemDecoration.VERTICAL).setLineWidthDp(10));
        mRecyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        mAdapter = new CouponUseSelectListAdapter(mActivity);
        mAdapter.setEnable(enable);
        mAdapter.addAll(coupons);
        mRecyclerView.setAdapter(mAdapter);
        // Matches rows by getCoupon_user_id. The first match is selected, and if none matches,
        // nothing is selected.
        if (selectedCoupon != null) {
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getCoupon_user_id() == selectedCoupon.getCoupon_user_id()) {
                    selectPosition(i);
                    break;
                }
            }

        }
        mAdapter.setOnItemClickListener(new CouponItemClickListener(this));

        mUseTxt.setOnClickListener(new CouponConfirmClickListener(this));
    }

    public void setOnCouponSelectListener(OnCouponSelectListener listener) {
        mListener = listener;
    }

}
