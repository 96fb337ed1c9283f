package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.call.VideoDeleteCall;

import f.a.o;

class DoingDeleteCallback implements VideoDeleteCall {
  final DownDoingVideoModel model;
  final o emitter;

  DoingDeleteCallback(DownDoingVideoModel model, o emitter) {
    this.model = model;
    this.emitter = emitter;
  }

  /**
   * Forwards the delete status unchanged as the only item that this callback emits.
   */
  @Override
  public void isAllDeleteVideo(boolean status) {
    emitter.onNext(status);
  }
}
