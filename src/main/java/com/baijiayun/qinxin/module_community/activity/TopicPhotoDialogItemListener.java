/*
 * Handles a pick in the photo dialog: the dialog is closed first, then item 1 checks storage
 * permission and item 0 checks camera permission; any other index only closes the dialog.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.dialog.CommonBottomDialog;

class TopicPhotoDialogItemListener implements CommonBottomDialog.OnItemClickListener {

    final TopicPublishActivity activity;

    TopicPhotoDialogItemListener(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index, View view, String data) {
        this.activity.mTakePhotoDialog.dismiss();
        if (index == 1) {
            this.activity.checkStoragePermission();
        } else if (index == 0) {
            this.activity.checkCameraPermission();
        }
    }
}
