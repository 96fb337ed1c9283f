/*
 * RxBus consumer for RxCheckUserInfo events: each event, whatever its content, makes the user
 * page's presenter fetch user info again.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.rxbus.taskBean.RxCheckUserInfo;

class CheckUserInfoConsumer implements io.reactivex.functions.Consumer<RxCheckUserInfo> {
  final UserMainFragment fragment;

  CheckUserInfoConsumer(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(RxCheckUserInfo rxCheckUserInfo) throws Exception {
    fragment.mPresenter.getUserInfo();
  }
}
