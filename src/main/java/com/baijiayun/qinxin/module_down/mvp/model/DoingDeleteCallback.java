/*
 * Bridges the download manager's delete callback into an Rx stream: each isAllDeleteVideo result
 * is pushed to the stored emitter as the next Boolean.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.call.VideoDeleteCall;

import io.reactivex.ObservableEmitter;

class DoingDeleteCallback implements VideoDeleteCall {
  final DownDoingVideoModel model;
  final ObservableEmitter emitter;

  DoingDeleteCallback(DownDoingVideoModel model, ObservableEmitter emitter) {
    this.model = model;
    this.emitter = emitter;
  }

  @Override
  public void isAllDeleteVideo(boolean status) {
    emitter.onNext(status);
  }
}
