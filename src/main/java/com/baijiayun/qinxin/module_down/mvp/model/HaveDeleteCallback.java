/*
 * Forwards the download manager's delete result to the stored emitter as the next Boolean, logging
 * a completion message first so the log line precedes any downstream handling.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.call.VideoDeleteCall;

import io.reactivex.ObservableEmitter;

class HaveDeleteCallback implements VideoDeleteCall {

    final DownHaveVideoModel model;
    final ObservableEmitter emitter;

    HaveDeleteCallback(DownHaveVideoModel model, ObservableEmitter emitter) {
        this.model = model;
        this.emitter = emitter;
    }

    @Override
    public void isAllDeleteVideo(boolean status) {
        com.nj.baijiayun.logger.log.Logger.log("删除完毕-----");
        emitter.onNext(status);
    }
}
