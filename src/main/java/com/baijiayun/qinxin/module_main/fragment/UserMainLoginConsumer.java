/*
 * RxBus consumer for login events on the user page.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.baijiayun.rxbus.taskBean.RxLoginBean;

class UserMainLoginConsumer implements io.reactivex.functions.Consumer<RxLoginBean> {
  final UserMainFragment fragment;

  UserMainLoginConsumer(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(RxLoginBean rxLoginBean) throws Exception {
    // Login type 99 makes the distribution entry visible. Type 1002 fetches user info again only
    // when the event asks for it, and other types do nothing.
    if (rxLoginBean.getLoginType() == 99) {
      fragment.mDistributionView.setVisibility(View.VISIBLE);
    } else if (rxLoginBean.getLoginType() == 1002) {
      if (rxLoginBean.isNeedRefreshUserInfo()) {
        fragment.mPresenter.getUserInfo();
      }
    }
  }
}
