/*
 * When the photo dialog is cancelled, gives null to whichever upload callback is pending, checking
 * mUploadCallBackL first, and clears that field so it is not answered twice. If both are set, only
 * mUploadCallBackL is answered.
 */
package com.baijiayun.qinxin.module_community.activity;

import com.baijiayun.basic.widget.dialog.CommonBottomDialog;

class TopicPhotoDialogCancelListener implements CommonBottomDialog.OnCancelListener {

    final TopicPublishActivity activity;

    TopicPhotoDialogCancelListener(TopicPublishActivity topicPublishActivity) {
        this.activity = topicPublishActivity;
    }

    @Override
    public void onCancelClick() {
        if (this.activity.mUploadCallBackL != null) {
            this.activity.mUploadCallBackL.onReceiveValue(null);
            this.activity.mUploadCallBackL = null;
        } else if (this.activity.mUploadCallBack != null) {
            this.activity.mUploadCallBack.onReceiveValue(null);
            this.activity.mUploadCallBack = null;
        }
    }
}
