/*
 * Click listener that starts a learning-card conversion by calling convertLearingCard on
 * LearningCardConvertActivity.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

class ConvertCardClickListener implements View.OnClickListener {
  final LearningCardConvertActivity activity;

  ConvertCardClickListener(LearningCardConvertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.convertLearingCard();
  }
}
