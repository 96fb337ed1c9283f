/*
 * Opens MessageNotifyActivity for a tapped notice row. It passes the title that NoticeHelper looks
 * up by row position, and the row's type.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.qinxin.module_public.adapter.NoticeAdapter;
import com.baijiayun.qinxin.module_public.helper.NoticeHelper;

class NoticeItemClickListener implements NoticeAdapter.OnItemClickListener {
  final NoticeActivity activity;

  NoticeItemClickListener(NoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position, View itemView, int type) {
    // Rows of type 0 do nothing; any other type is forwarded unchanged as the "type" extra.
    if (type != 0) {
      Intent intent = new Intent(activity, MessageNotifyActivity.class);
      intent.putExtra("title", NoticeHelper.getNoticeTitle(activity, position));
      intent.putExtra("type", type);
      activity.startActivity(intent);
    }
  }
}
