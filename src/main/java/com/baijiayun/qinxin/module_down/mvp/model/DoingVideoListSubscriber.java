/*
 * Deferred source for the in-progress task list: nothing runs until subscription, when the emitter
 * is passed to the model's getDownDoingVideoList to fill it.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.download.DownloadTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class DoingVideoListSubscriber implements ObservableOnSubscribe<List<DownloadTask>> {

  final DownDoingVideoModel model;

  DoingVideoListSubscriber(DownDoingVideoModel model) {
    this.model = model;
  }

  @Override
  public void subscribe(ObservableEmitter<List<DownloadTask>> emitter) throws Exception {
    model.getDownDoingVideoList(emitter);
  }
}
