package com.baijiayun.qinxin.module_down.mvp.model;

import f.a.o;
import f.a.p;

import java.util.Set;

class DoingDeleteSubscriber implements p<Boolean> {

  final DownDoingVideoModel model;
  /**
   * This is a raw Set, and it is passed straight to the model's delete when subscribed.
   */
  final Set videos;

  DoingDeleteSubscriber(DownDoingVideoModel model, Set videos) {
    this.model = model;
    this.videos = videos;
  }

  @Override
  public void subscribe(o<Boolean> emitter) throws Exception {
    model.userDelectVideo(emitter, videos);
  }
}
