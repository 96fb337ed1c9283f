/*
 * Title-bar listener for UserSexEditActivity: action 2 finishes it, and action 3 calls the
 * presenter's no-argument updateUserInfo; other actions do nothing.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class UserSexEditTitleListener implements TopBarView.OnTitleBarListener {
  final UserSexEditActivity activity;

  UserSexEditTitleListener(UserSexEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {

    if (action == 2) {
      activity.finish();
    }

    if (action == 3) {
      activity.mPresenter.updateUserInfo();
    }
  }
}
