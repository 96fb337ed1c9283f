/*
 * Wraps two download-manager calls for the current user's unfinished tasks, one listing them and
 * one deleting some, in Observables that work on RxJava's io scheduler and deliver on the Android
 * main thread. Each public method builds its Observable around a subscriber that is given this
 * model. The emitter-taking overload passes its emitter into the manager callback.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownDoingVideoContranct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class DownDoingVideoModel implements DownDoingVideoContranct.DownDoingVideoModel {

  @Override
  public Observable<List<DownloadTask>> getDownDoingVideoList() {
    return Observable.create(new DoingVideoListSubscriber(this))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  final void getDownDoingVideoList(ObservableEmitter<List<DownloadTask>> emitter) {
    // The false flag asks for unfinished tasks, as ManagerHaveCallback does. The uid comes from
    // the logged-in user info, which must be present.
    BjyVideoDownloadManager.getInstance().getDownVideoByUid(AppUserInfoHelper.getInstance().getUserInfo().getUid(), false,
      new DoingVideoCallback(this, emitter));
  }

  @Override
  public Observable<Boolean> userDelectVideo(Set<DownloadTask> videos) {
    return Observable.create(new DoingDeleteSubscriber(this, videos))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  final void userDelectVideo(ObservableEmitter<Boolean> emitter, Set videos) {
    // Copied into a list because deleteAllVideo takes a List; the order follows the set's
    // iteration.
    List<DownloadTask> listVideos = new ArrayList<>(videos);
    BjyVideoDownloadManager.getInstance().deleteAllVideo(listVideos, new DoingDeleteCallback(this, emitter));
  }
}
