/*
 * Deferred delete source: on subscribe it hands the emitter and the chosen video set to the
 * model's userDelectVideo, emitter first, the reverse of DownHaveVideoModel's argument order.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Set;

class DoingDeleteSubscriber implements ObservableOnSubscribe<Boolean> {

  final DownDoingVideoModel model;
  final Set videos;

  DoingDeleteSubscriber(DownDoingVideoModel model, Set videos) {
    this.model = model;
    this.videos = videos;
  }

  @Override
  public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
    model.userDelectVideo(emitter, videos);
  }
}
