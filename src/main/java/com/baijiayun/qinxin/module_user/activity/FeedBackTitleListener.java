/*
 * Title-bar listener for FeedBackactivity that calls onBackPressed only for action code 2 and
 * ignores every other action.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class FeedBackTitleListener implements TopBarView.OnTitleBarListener {
  final FeedBackactivity activity;

  FeedBackTitleListener(FeedBackactivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.onBackPressed();
    }
  }
}
