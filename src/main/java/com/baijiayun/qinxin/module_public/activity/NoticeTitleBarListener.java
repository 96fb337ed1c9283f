/*
 * Every title-bar action, whatever its value or extra, is treated as back navigation.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class NoticeTitleBarListener implements TopBarView.OnTitleBarListener {
  final NoticeActivity activity;

  NoticeTitleBarListener(NoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    activity.onBackPressed();
  }
}
