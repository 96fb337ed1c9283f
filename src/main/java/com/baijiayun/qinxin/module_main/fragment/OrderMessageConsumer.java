/*
 * RxBus consumer that has the user page's presenter update user info for one kind of order
 * message.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.mvp.contract.UserMainContract;
import com.baijiayun.rxbus.taskBean.RxOrderMessage;

class OrderMessageConsumer implements io.reactivex.functions.Consumer<RxOrderMessage> {
  final UserMainFragment fragment;

  OrderMessageConsumer(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(RxOrderMessage rxMessageBean) throws Exception {
    // Both checks must pass: action type 333 and then shop type 5. Any other combination leaves
    // the user info untouched.
    if (rxMessageBean.getActionType() == 333)
      if (rxMessageBean.getShopType() == 5)
        ((UserMainContract.IUserMainPresenter) fragment.mPresenter).updateUserInfo();
  }
}
