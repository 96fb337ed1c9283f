/*
 * Forwards a buy click from MemberStoreActivity to the presenter's handleBuy.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.qinxin.module_user.mvp.contract.MemberStoreContract;

class MemberStoreBuyClickListener implements View.OnClickListener {
  final MemberStoreActivity activity;

  MemberStoreBuyClickListener(MemberStoreActivity activity) {
    this.activity = activity;
  }

  /**
   * mPresenter is cast to IMemberStorePresenter to reach handleBuy; a presenter of another type
   * would throw ClassCastException here.
   */
  @Override
  public void onClick(View v) {
    ((MemberStoreContract.IMemberStorePresenter) activity.mPresenter).handleBuy();
  }
}
