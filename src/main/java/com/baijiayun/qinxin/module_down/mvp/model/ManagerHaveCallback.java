/*
 * First step of the manager screen's load: turns the finished tasks into chapter counts on a new
 * bean. It then queries the same uid's unfinished tasks and passes the bean on to
 * ManagerDoingCallback, which emits it.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.common_down.call.DownVideoCall;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.bean.DownManagerBean;

import java.util.List;

import io.reactivex.ObservableEmitter;

/**
 * Groups the finished videos into the bean, then asks for the unfinished ones.
 */
class ManagerHaveCallback implements DownVideoCall {
  final DownManagerModel model;
  final ObservableEmitter<DownManagerBean> emitter;
  final String uid;

  ManagerHaveCallback(DownManagerModel model, ObservableEmitter<DownManagerBean> emitter, String uid) {
    this.model = model;
    this.emitter = emitter;
    this.uid = uid;
  }

  @Override
  public void getDownVideo(List<DownloadTask> downloadTasks) {
    DownManagerBean bean = new DownManagerBean();
    bean.setHaveList(new DownHaveCountModel().countByChapter(downloadTasks));
    // The chapter list is set first so that the emitted bean carries both parts; false asks for
    // unfinished tasks.
    BjyVideoDownloadManager.getInstance().getDownVideoByUid(uid, false, new ManagerDoingCallback(model, emitter, bean));
  }
}
