/*
 * A pass-through step in the avatar chain. It reads only the bounds of the image at the given
 * path, logs the width and height, and returns the same path so the next map step can compress it.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.graphics.BitmapFactory;

import com.nj.baijiayun.logger.log.NLog;

class ImageSizeLogger implements io.reactivex.functions.Function {
    final UserActivity activity;

    ImageSizeLogger(UserActivity activity) {
        this.activity = activity;
    }

    public String logImageSize(String imagePath) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels, so its return value is not used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        float imgWidth = options.outWidth;
        float imgHeight = options.outHeight;
        NLog.debug("imgWidth:" + imgWidth + "\nimgHeight+:" + imgHeight);
        return imagePath;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The raw Function type means the upstream item must be a String path, or this cast
        // throws.
        return this.logImageSize((String) o);
    }
}
