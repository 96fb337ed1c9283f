/*
 * Forwards the position of a clicked VIP item in MemberStoreActivity to the presenter's selectVip,
 * casting mPresenter to IMemberStorePresenter first; the view argument is unused.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.qinxin.module_user.mvp.contract.MemberStoreContract;

class MemberStoreVipClickListener extends MemberStoreActivity.OnClickListener {
  final MemberStoreActivity activity;

  MemberStoreVipClickListener(MemberStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(int position, View v) {
    ((MemberStoreContract.IMemberStorePresenter) activity.mPresenter).selectVip(position);
  }
}
