/*
 * Runs when the positive button of the end-recording dialog is pressed. It reaches the presenter
 * through the click listener's fragment and cancels cloud recording.
 */
package com.baijiayun.live.ui.cloudrecord;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CancelCloudRecordListener implements MaterialDialog.SingleButtonCallback {
    /**
     * Gives access to the fragment, and through it the presenter, at the moment the button is
     * pressed.
     */
    final CloudRecordClickListener owner;

    CancelCloudRecordListener(CloudRecordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        owner.fragment.presenter.cancelCloudRecord();
    }
}
