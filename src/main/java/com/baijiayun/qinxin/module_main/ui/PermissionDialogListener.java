/*
 * Positive-button handler for the notification permission dialog built in MainActivity: it opens
 * this app's settings page through the activity, then dismisses the dialog it was given.
 */
package com.baijiayun.qinxin.module_main.ui;

import com.baijiayun.basic.widget.dialog.CommonMDDialog;

class PermissionDialogListener implements CommonMDDialog.OnPositiveClickListener {
    final MainActivity activity;
    final CommonMDDialog dialog;

    PermissionDialogListener(MainActivity activity, CommonMDDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void positiveClick() {
        activity.getAppDetailSettingIntent(activity);
        dialog.dismiss();
    }
}
