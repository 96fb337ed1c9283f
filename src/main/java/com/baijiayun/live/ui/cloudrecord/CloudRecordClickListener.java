/*
 * Handles a click on the cloud-record control. Without permission it shows a toast and stops.
 * Otherwise it shows a confirm dialog: the positive button cancels recording and the negative
 * button only closes the dialog.
 */
package com.baijiayun.live.ui.cloudrecord;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.live.ui.R;

class CloudRecordClickListener implements View.OnClickListener {
    final CloudRecordFragment fragment;

    CloudRecordClickListener(CloudRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The permission check comes first, so no dialog is ever built when the presenter refuses
        // the operation.
        if (!fragment.presenter.canOperateCloudRecord()) {
            fragment.showToast(fragment.getString(R.string.live_room_cloud_record_permission_forbid));
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());
        builder.title(fragment.getString(R.string.live_cloud_record_setting));
        builder.content(fragment.getString(R.string.live_cloud_record_setting_content));
        // Red marks the button that ends recording, and the neutral text colour marks the one that
        // keeps it.
        builder.positiveColor(ContextCompat.getColor(fragment.getContext(), R.color.live_red));
        builder.positiveText(fragment.getString(R.string.live_cloud_record_setting_end));
        builder.negativeColor(ContextCompat.getColor(fragment.getContext(), R.color.live_text_color));
        builder.negativeText(fragment.getString(R.string.live_cancel));
        // Both button callbacks get this listener so they can reach the fragment and its presenter
        // when pressed.
        builder.onPositive(new CancelCloudRecordListener(CloudRecordClickListener.this));
        builder.onNegative(new DismissDialogListener(CloudRecordClickListener.this));
        builder.build().show();
    }
}
