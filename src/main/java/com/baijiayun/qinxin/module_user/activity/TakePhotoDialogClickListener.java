/*
 * Handles a choice in UserActivity's avatar-source bottom dialog. The dialog is always dismissed
 * first. Position 1 leads to the storage permission request and position 0 to the camera
 * permission request; any other position only closes the dialog.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.dialog.CommonBottomDialog;

class TakePhotoDialogClickListener implements CommonBottomDialog.OnItemClickListener {
    final UserInfoItemClickListener owner;

    TakePhotoDialogClickListener(UserInfoItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position, View view, String item) {
        owner.activity.mTakePhotoDialog.dismiss();
        if (position == 1) {
            owner.activity.checkStoragePermission();
        } else if (position == 0) {
            owner.activity.checkCameraPermission();
        }
    }
}
