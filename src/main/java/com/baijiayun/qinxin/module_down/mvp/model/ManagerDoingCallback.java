/*
 * Final step of the manager screen's load: receives the unfinished tasks, stores their number in
 * the bean that already holds the chapter list, and emits that bean.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.call.DownVideoCall;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.bean.DownManagerBean;

import java.util.List;

import io.reactivex.ObservableEmitter;

/**
 * Puts the count of unfinished tasks into the bean and emits it.
 */
class ManagerDoingCallback implements DownVideoCall {
  final DownManagerModel model;
  final ObservableEmitter<DownManagerBean> emitter;
  final DownManagerBean bean;

  ManagerDoingCallback(DownManagerModel model, ObservableEmitter<DownManagerBean> emitter, DownManagerBean bean) {
    this.model = model;
    this.emitter = emitter;
    this.bean = bean;
  }

  @Override
  public void getDownVideo(List<DownloadTask> downloadTasks) {
    bean.setDoingCount(downloadTasks.size());
    // Only onNext is called here, once per callback.
    emitter.onNext(bean);
  }
}
