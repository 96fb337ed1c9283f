package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.qinxin.module_down.bean.DownManagerBean;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownManagerContranct;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class DownManagerModel implements DownManagerContranct.DownManagerModel {

  @Override
  public Observable<DownManagerBean> getAllDownVideo() {
    return Observable.create(new DownManagerSubscriber(this))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<Long> reshData() {
    return Observable.just(0L).map(new ConstantSixMapper(this));
  }

  /**
   * The user's finished videos grouped by chapter, then the count of unfinished tasks; the bean
   * is emitted once both are in.
   */
  final void getAll(ObservableEmitter<DownManagerBean> emitter, String uid) {
    BjyVideoDownloadManager.getInstance().getDownVideoByUid(uid, true, new ManagerHaveCallback(this, emitter, uid));
  }
}
