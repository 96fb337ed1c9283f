/*
 * An RxJava mapping step that turns an image file path into a File compressed with Luban, using
 * the activity as the compressor's context.
 */
package com.baijiayun.qinxin.module_community.activity;

import android.support.annotation.NonNull;

import java.io.File;

class ImageCompressFunction
        implements io.reactivex.functions.Function<String, File> {

    final TopicPublishActivity activity;

    ImageCompressFunction(TopicPublishActivity topicPublishActivity) {
        activity = topicPublishActivity;
    }

    @Override
    public File apply(@NonNull String filePath) throws Exception {
        top.zibin.luban.Luban.Builder compressor = top.zibin.luban.Luban.with(activity);
        compressor.load(new File(filePath));
        // get compresses synchronously, and anything it throws surfaces as an RxJava error.
        return compressor.get(filePath);
    }
}
