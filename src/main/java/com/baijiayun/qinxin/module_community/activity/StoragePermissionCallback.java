package com.baijiayun.qinxin.module_community.activity;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Receives the storage permission result and, when granted, opens the album to pick a picture;
 * the pick comes back to the page through onActivityResult.
 */
class StoragePermissionCallback implements io.reactivex.functions.Consumer<Boolean> {

    final TopicPublishActivity activity;

    StoragePermissionCallback(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            this.activity.startActivityForResult(pickIntent, TopicPublishActivity.REQ_SELECT_PHOTO);
        }
        // The dialog closes whether or not permission was granted.
        this.activity.mTakePhotoDialog.dismiss();
    }
}
