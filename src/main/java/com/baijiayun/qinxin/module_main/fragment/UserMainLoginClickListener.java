/*
 * Click handler for the header login area that leaves every decision to the presenter's
 * handleLoginClick method.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class UserMainLoginClickListener implements View.OnClickListener {
  final UserMainFragment fragment;

  UserMainLoginClickListener(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.mPresenter.handleLoginClick();
  }
}
