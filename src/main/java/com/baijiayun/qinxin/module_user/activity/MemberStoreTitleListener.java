/*
 * Title-bar listener for MemberStoreActivity that finishes it only for action code 2; other
 * actions do nothing.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MemberStoreTitleListener implements TopBarView.OnTitleBarListener {
  final MemberStoreActivity activity;

  MemberStoreTitleListener(MemberStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.finish();
    }
  }
}
