/*
 * RxBus consumer on the live learning page that reloads the live course list only for messages
 * whose type equals 1002. All other message types are dropped.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.rxbus.taskBean.RxMessageBean;

class MyLearnLiveMessageConsumer implements io.reactivex.functions.Consumer<RxMessageBean> {
  final MyLearnLiveFragment fragment;

  MyLearnLiveMessageConsumer(MyLearnLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(RxMessageBean rxMessageBean) throws Exception {
    if (rxMessageBean.getMessageType() == 1002) {
      fragment.mPresenter.getLiveCourseList();
    }
  }
}
