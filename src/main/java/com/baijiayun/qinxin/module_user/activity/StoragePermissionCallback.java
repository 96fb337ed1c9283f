package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;
import android.provider.MediaStore;

import io.reactivex.functions.Consumer;

/**
 * Runs with the storage permission result: granted, the album opens for a picture, whose result
 * comes back under UserActivity.REQ_SELECT_PHOTO.
 */
class StoragePermissionCallback implements Consumer<Boolean> {
    final UserActivity activity;

    StoragePermissionCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(pick, UserActivity.REQ_SELECT_PHOTO);
        }
    }
}
