/*
 * Title-bar listener for UserNameEditActivity: action 2 finishes it, and action 3 saves the
 * trimmed text of mChangeNameEdit through the presenter, together with the activity's type and
 * userBean.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;

class UserNameEditTitleListener implements TopBarView.OnTitleBarListener {
  final UserNameEditActivity activity;

  UserNameEditTitleListener(UserNameEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.finish();
    }
    if (action == 3) {
      String newName = activity.mChangeNameEdit.getText().toString().trim();
      // Blank or whitespace-only input shows the user_info_tip message, and nothing is sent.
      if (StringUtils.isEmpty(newName)) {
        activity.showToastMsg(activity.getString(R.string.user_info_tip));
      } else {
        //执行更改
        activity.mPresenter.updateUserInfo(newName, activity.type, activity.userBean);
      }
    }
  }
}
