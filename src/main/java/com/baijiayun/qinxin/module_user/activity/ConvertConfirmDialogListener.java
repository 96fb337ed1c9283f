/*
 * Two-button dialog listener for card conversion: the negative button cancels the conversion in
 * the presenter and dismisses mAddressDialog, while the positive button calls convertLearingCard
 * again without dismissing any dialog.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

class ConvertConfirmDialogListener implements CommonMDDialog.OnClickListener {
  final LearningCardConvertActivity activity;

  ConvertConfirmDialogListener(LearningCardConvertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void negativeClick() {
    activity.mPresenter.cancelConvert();
    activity.mAddressDialog.dismiss();
  }

  @Override
  public void positiveClick() {
    activity.convertLearingCard();
  }
}
