package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.call.VideoDeleteCall;

import f.a.o;

class HaveDeleteCallback implements VideoDeleteCall {

    final DownHaveVideoModel model;
    final o emitter;

    HaveDeleteCallback(DownHaveVideoModel model, o emitter) {
        this.model = model;
        this.emitter = emitter;
    }

    /**
     * Logs first, then forwards the delete status unchanged to the emitter.
     */
    @Override
    public void isAllDeleteVideo(boolean status) {
        com.nj.baijiayun.logger.c.c_2.b("删除完毕-----");
        emitter.onNext(status);
    }
}
