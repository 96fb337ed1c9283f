/*
 * Callback for the negative button of the end-recording dialog. It only dismisses the dialog it is
 * handed and leaves cloud recording as it is.
 */
package com.baijiayun.live.ui.cloudrecord;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    final CloudRecordClickListener owner;

    DismissDialogListener(CloudRecordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
