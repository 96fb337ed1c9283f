/*
 * Click listener that sends MemberCenterActivity back by calling its onBackPressed.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

class MemberCenterBackClickListener implements View.OnClickListener {
  final MemberCenterActivity activity;

  MemberCenterBackClickListener(MemberCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
