/*
 * RxJava 2 error consumer for the download-task streams. It logs the throwable's message, and
 * String.valueOf turns a null message into the text "null" instead of throwing.
 */
package com.baijiayun.common_down;

import android.util.Log;

class ErrorLogConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final BjyVideoDownloadManager manager;

    ErrorLogConsumer(BjyVideoDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("eee", String.valueOf(throwable.getMessage()));
    }
}
