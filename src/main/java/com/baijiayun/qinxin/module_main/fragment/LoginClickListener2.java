package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class LoginClickListener2 implements View.OnClickListener {
  final UserMainFragment fragment;

  LoginClickListener2(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * What a header click does is left to the presenter; nothing is routed directly here.
   */
  @Override
  public void onClick(View view) {
    fragment.mPresenter.handleLoginClick();
  }
}
