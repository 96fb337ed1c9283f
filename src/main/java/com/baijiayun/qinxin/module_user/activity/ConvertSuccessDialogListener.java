/*
 * Confirm listener for the dialog shown after a successful conversion.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.app.Activity;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

class ConvertSuccessDialogListener implements CommonMDDialog.OnPositiveClickListener {
  final LearningCardConvertActivity activity;

  ConvertSuccessDialogListener(LearningCardConvertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void positiveClick() {
    // RESULT_OK is set before finishing so the caller that started this screen for a result, such
    // as LearningCardActivity with request code 1, sees the success.
    activity.setResult(Activity.RESULT_OK);
    activity.commonDialog.dismiss();
    activity.finish();
  }
}
