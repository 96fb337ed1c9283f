package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.qinxin.module_main.mvp.contract.UserMainContract;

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
    ((UserMainContract.IUserMainPresenter) fragment.mPresenter).handleLoginClick();
  }
}
