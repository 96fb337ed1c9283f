/*
 * Receives the result of a permission request for UserActivity's take-photo option. When
 * permission is granted and some app can handle ACTION_IMAGE_CAPTURE, it creates an image file,
 * exposes it through the app's FileProvider authority and starts the capture with request code 16.
 * The photo dialog is dismissed whatever the outcome.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import io.reactivex.functions.Consumer;

class TakePhotoConsumer implements Consumer<Boolean> {
  final UserActivity activity;

  TakePhotoConsumer(UserActivity ctx) {
    activity = ctx;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    if (granted) {
      Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
        // Cleared first, so if createImageFile throws, no file from an earlier capture stays in
        // mPhotoFile.
        activity.mPhotoFile = null;
        activity.mPhotoFile = activity.createImageFile();
        // Continue only if the File was successfully created
        if (activity.mPhotoFile != null) {
          Uri photoURI = FileProvider.getUriForFile(activity,
                  "com.baijiayun.qinxin.fileprovider",
                  activity.mPhotoFile);
          takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
          // With EXTRA_OUTPUT set, the camera writes the full image to photoURI, and request code
          // 16 marks this result for the activity.
          activity.startActivityForResult(takePictureIntent, 16);
        }
      }
    }
    activity.mTakePhotoDialog.dismiss();
  }
}
