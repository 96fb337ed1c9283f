/*
 * Title-bar listener for MyQuestionActivity that finishes it only for action code 2; other actions
 * do nothing.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MyQuestionTitleListener implements TopBarView.OnTitleBarListener {
  final MyQuestionActivity activity;

  MyQuestionTitleListener(MyQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.finish();
    }
  }
}
