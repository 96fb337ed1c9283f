/*
 * Confirm listener that dismisses selectAddressDialog first and only then calls selectAddress on
 * LearningCardConvertActivity.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

class SelectAddressDialogListener implements CommonMDDialog.OnPositiveClickListener {
  final LearningCardConvertActivity activity;

  SelectAddressDialogListener(LearningCardConvertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void positiveClick() {
    activity.selectAddressDialog.dismiss();
    activity.selectAddress();
  }
}
