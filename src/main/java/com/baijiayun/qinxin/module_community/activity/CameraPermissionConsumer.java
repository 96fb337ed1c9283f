/*
 * Receives the camera-permission result for TopicPublishActivity and, when it is granted, starts a
 * camera app that writes its photo into a new file created by the activity. The photo dialog is
 * dismissed whenever accept returns normally, whether or not a camera was started.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {

    final TopicPublishActivity activity;

    CameraPermissionConsumer(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing is launched when no installed app handles image capture.
            if (imageCaptureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                // Cleared first, so a throwing createImageFile leaves no earlier file in the
                // field.
                this.activity.mPhotoFile = null;
                this.activity.mPhotoFile = this.activity.createImageFile();

                if (this.activity.mPhotoFile != null) {
                    imageCaptureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(
                                    this.activity,
                                    "com.baijiayun.qinxin.fileprovider",
                                    this.activity.mPhotoFile));
                    // The activity's result handling must match request code 0x10.
                    this.activity.startActivityForResult(imageCaptureIntent, 0x10);
                }
            }
        }
        this.activity.mTakePhotoDialog.dismiss();
    }
}
