/*
 * Title-bar listener for LearningCardActivity: action 2 finishes it, and action 3 opens
 * LearningCardConvertActivity for a result with request code 1, which the convert screen answers
 * with RESULT_OK after a successful conversion.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class LearningCardTitleListener implements TopBarView.OnTitleBarListener {
  final LearningCardActivity activity;

  LearningCardTitleListener(LearningCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    if (action == 2) {
      activity.finish();
    } else if (action == 3) {
      activity.startActivityForResult(new Intent(activity, LearningCardConvertActivity.class), 1);
    }
  }
}
