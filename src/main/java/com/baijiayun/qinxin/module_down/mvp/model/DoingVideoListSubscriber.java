package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.download.DownloadTask;

import f.a.o;
import f.a.p;

import java.util.List;

class DoingVideoListSubscriber implements p<List<DownloadTask>> {

  final DownDoingVideoModel model;

  DoingVideoListSubscriber(DownDoingVideoModel model) {
    this.model = model;
  }

  /**
   * Defers the query until subscription. The model then pushes the results into this emitter.
   */
  @Override
  public void subscribe(o<List<DownloadTask>> emitter) throws Exception {
    model.getDownDoingVideoList(emitter);
  }
}
