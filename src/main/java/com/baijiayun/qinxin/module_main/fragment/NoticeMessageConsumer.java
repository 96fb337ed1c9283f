/*
 * RxBus consumer that swaps the notice item's icon when a notice change message arrives; other
 * message types are ignored.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.rxbus.taskBean.RxMessageBean;

class NoticeMessageConsumer implements io.reactivex.functions.Consumer<RxMessageBean> {
  final UserMainFragment fragment;

  NoticeMessageConsumer(UserMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(RxMessageBean rxMessageBean) throws Exception {
    if (rxMessageBean.getMessageType() == RxMessageBean.NOTICE_TYPE_CHANGE) {
      // Only extras equal to exactly "1" picks the new-notice icon. Any other value, including
      // null, gives the plain icon.
      boolean notice_status = "1".equals(rxMessageBean.getExtras());//1有
      fragment.mNoticeView.setImageResource(notice_status ? R.drawable.common_notice_new : R.drawable.common_notice);
    }
  }
}
