/*
 * Consumes order messages for MemberListActivity; a message with action type 333 and shop type 5
 * opens MemberCenterActivity and finishes the list screen, and any other message is ignored.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;

import com.baijiayun.rxbus.taskBean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class MemberListOrderListener implements Consumer<RxOrderMessage> {
  final MemberListActivity activity;

  MemberListOrderListener(MemberListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(RxOrderMessage orderMsg) throws Exception {
    if (orderMsg.getActionType() == 333 && orderMsg.getShopType() == 5) {
      activity.startActivity(new Intent(activity, MemberCenterActivity.class));
      activity.finish();
    }
  }
}
