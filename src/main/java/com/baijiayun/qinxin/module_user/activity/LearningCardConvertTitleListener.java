/*
 * Title-bar listener for LearningCardConvertActivity that calls onBackPressed for any action,
 * whatever its code.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class LearningCardConvertTitleListener implements TopBarView.OnTitleBarListener {
  final LearningCardConvertActivity activity;

  LearningCardConvertTitleListener(LearningCardConvertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClicked(View v, int action, String extra) {
    activity.onBackPressed();
  }
}
