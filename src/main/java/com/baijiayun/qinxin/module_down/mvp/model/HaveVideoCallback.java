/*
 * Receives the downloaded task list from the download manager and pushes it unchanged to the
 * emitter it was built with, so subscribers of getHaveDownVideoList see it.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.call.DownVideoCall;
import com.baijiayun.download.DownloadTask;

import io.reactivex.ObservableEmitter;

import java.util.List;

class HaveVideoCallback implements DownVideoCall {

    final DownHaveVideoModel model;
    final ObservableEmitter emitter;

    HaveVideoCallback(DownHaveVideoModel model, ObservableEmitter emitter) {
        this.model = model;
        this.emitter = emitter;
    }

    @Override
    public void getDownVideo(List<DownloadTask> downloadTasks) {
        emitter.onNext(downloadTasks);
    }
}
