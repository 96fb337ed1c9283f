/*
 * Title-bar listener for CouponActivity that calls onBackPressed for every action, whatever its
 * code.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class CouponTitleListener implements TopBarView.OnTitleBarListener {
  final CouponActivity activity;

  CouponTitleListener(CouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    activity.onBackPressed();
  }
}
