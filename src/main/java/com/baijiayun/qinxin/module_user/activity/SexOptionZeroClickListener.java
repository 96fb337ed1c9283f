/*
 * Reports sex option 0 to the presenter of UserSexEditActivity through handleSexSelected.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

class SexOptionZeroClickListener implements View.OnClickListener {
  final UserSexEditActivity activity;

  SexOptionZeroClickListener(UserSexEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.mPresenter.handleSexSelected(0);
  }
}
