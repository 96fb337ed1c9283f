/*
 * An RxJava mapping step that logs an image's pixel width and height and passes the same path on
 * unchanged.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.graphics.BitmapFactory;

import com.nj.baijiayun.logger.log.Logger;

class ImageSizeLogFunction implements io.reactivex.functions.Function {

    final TopicPublishActivity activity;

    ImageSizeLogFunction(TopicPublishActivity topicPublishActivity) {
        activity = topicPublishActivity;
    }

    /**
         * 输出图片大小
         */
    public String logImageSize(String imgPath){
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only decode reads the dimensions without allocating pixels. If decoding fails,
        // the sizes log as -1.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, opts);
        float imgWidth = opts.outWidth;
        float imgHeight = opts.outHeight;
        //输出图片宽高
        Logger.info("imgWidth:"+imgWidth+"\n" +"imgHeight+:"+imgHeight);
        return imgPath;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Function is used as a raw type, so the element is cast here; a non-String element throws
        // ClassCastException.
        String imgPath = (String) o;
        logImageSize(imgPath);
        return imgPath;
    }
}
