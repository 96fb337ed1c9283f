/*
 * Maps an image path to a compressed File using Luban bound to UserActivity. It runs on the io
 * scheduler, between the size logging step and the upload consumer.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.support.annotation.NonNull;

import java.io.File;

class ImageCompressFunction implements io.reactivex.functions.Function<String, File> {
    final UserActivity activity;

    ImageCompressFunction(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public File apply(@NonNull String s) throws Exception {
        top.zibin.luban.Luban.Builder compressor = top.zibin.luban.Luban.with(activity);
        compressor.load(new File(s));
        // The source registered by load and the path given to get are the same string.
        return compressor.get(s);
    }
}
