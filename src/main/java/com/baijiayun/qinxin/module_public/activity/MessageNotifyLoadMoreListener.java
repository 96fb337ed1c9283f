/*
 * Load-more callback that asks the activity's presenter for messages of the current type at the
 * activity's current page, with false as the third argument. The page counter is not changed here.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.support.annotation.NonNull;

class MessageNotifyLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
  final MessageNotifyActivity activity;

  MessageNotifyLoadMoreListener(MessageNotifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
    activity.mPresenter.getMessage(activity.type, activity.page, false);
  }
}
