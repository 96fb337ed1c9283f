/*
 * Reports sex option 1 to the presenter of UserSexEditActivity through handleSexSelected.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

class SexOptionOneClickListener implements View.OnClickListener {
  final UserSexEditActivity activity;

  SexOptionOneClickListener(UserSexEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.mPresenter.handleSexSelected(1);
  }
}
