/*
 * Bottom dialog that shows coupons in two ViewPager pages: usable ones, with the current selection
 * passed in, and unusable ones, with each tab label carrying its count. Callers must call
 * setCouponInfoBean before the view is created, because onViewCreated reads mCouponInfoBean
 * without a null check. setSelectedCoupon and setOnCouponSelectDialogListener are optional. A tap
 * on a usable coupon goes through CouponSelectRelay, which dismisses the dialog and hands the
 * coupon to the listener. The close icon dismisses through DialogCloseListener.
 */
package com.baijiayun.qinxin.module_order.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.ViewPageAdapter;
import com.baijiayun.basic.fragment.BaseFragment;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.ViewPagerIndicator;
import com.baijiayun.qinxin.module_order.R;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.fragment.CouponFragment;

import java.util.ArrayList;

public class SelectCouponDialog extends DialogFragment {

  @Override
  public int getTheme() {
    return R.style.CommonBottomDialog;
  }

  private ImageView mCloseIv;
  private CouponInfoBean mCouponInfoBean;

  public interface OnCouponSelectDialogListener {
    public void onCouponItemSelected(CouponInfoBean.CouponBean couponBean);
  }

  /**
   * Package-private so CouponSelectRelay can read it; when it is null, a selection only closes the
   * dialog.
   */
  OnCouponSelectDialogListener mOnCouponSelectDialogListener;
  private CouponInfoBean.CouponBean selectedCoupon;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.order_dialog_coupon_select, container);
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
    return view;
  }

  @Override
  public void onResume() {
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Height is fixed at 500 dp converted to pixels, and width spans the screen. Setting this in
    // onResume reapplies it each time the dialog resumes.
    params.height = DensityUtil.dp2px(500);
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.horizontalMargin = 0;
    window.setAttributes(params);
    super.onResume();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mCloseIv = view.findViewById(R.id.iv_close);
    ViewPager viewpager = view.findViewById(R.id.viewpager);
    ViewPagerIndicator viewpagerIndicator = view.findViewById(R.id.view_pager_indicator);

    ArrayList<BaseFragment> fragments = new ArrayList<>();
    // Only the usable page receives the current selection and, further down, a select listener;
    // the unusable page has no listener attached here.
    CouponFragment canFragment = CouponFragment.newInstance(mCouponInfoBean.getIs_can__use(), true, selectedCoupon);
    fragments.add(canFragment);
    fragments.add(CouponFragment.newInstance(mCouponInfoBean.getIs_notcan_use(), false));
    ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragments);

    viewpager.setAdapter(viewPageAdapter);
    // Tab labels are set after setViewPager by child index 0 and 1, so the indicator must already
    // hold two TextView children, one for each fragment.
    viewpagerIndicator.setViewPager(viewpager, 0);

    ((TextView) viewpagerIndicator.getChildAt(0)).setText(getString(R.string.order_usable_coupon, mCouponInfoBean.getIs_can__use().size()));
    ((TextView) viewpagerIndicator.getChildAt(1)).setText(getString(R.string.order_unusable_coupon, mCouponInfoBean.getIs_notcan_use().size()));

    canFragment.setOnCouponSelectListener(new CouponSelectRelay(this));
    mCloseIv.setOnClickListener(new DialogCloseListener(this));
  }

  /**
   * Setters return this so calls can be chained before the dialog is shown.
   */
  public SelectCouponDialog setCouponInfoBean(CouponInfoBean couponInfoBean) {
    mCouponInfoBean = couponInfoBean;
    return this;
  }

  public SelectCouponDialog setOnCouponSelectDialogListener(OnCouponSelectDialogListener onCouponSelectDialogListener) {
    mOnCouponSelectDialogListener = onCouponSelectDialogListener;
    return this;
  }

  public SelectCouponDialog setSelectedCoupon(CouponInfoBean.CouponBean couponBean) {
    selectedCoupon = couponBean;
    return this;
  }
}
