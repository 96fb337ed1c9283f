/*
 * Click listener that calls selectAddress on LearningCardConvertActivity.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

class SelectAddressClickListener implements View.OnClickListener {
  final LearningCardConvertActivity activity;

  SelectAddressClickListener(LearningCardConvertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.selectAddress();
  }
}
