/*
 * Title-bar listener for AboutWeActivity that finishes the activity only for action code 2 and
 * ignores every other action.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class AboutWeTitleListener implements TopBarView.OnTitleBarListener {
  final AboutWeActivity activity;

  AboutWeTitleListener(AboutWeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.finish();
    }
  }
}
