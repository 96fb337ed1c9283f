/*
 * Loads and deletes downloaded videos through the shared BjyVideoDownloadManager and exposes both
 * as Observables. Each public method wraps a small ObservableOnSubscribe that calls back into a
 * package-private method here, and that method registers a callback which forwards the manager's
 * answer to the emitter; results are observed on the Android main thread.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.common_down.BjyVideoDownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.qinxin.module_down.mvp.contranct.DownHaveVideoContranct;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownHaveVideoModel implements DownHaveVideoContranct.DownHaveVideoModel {

  @Override
  public Observable<List<DownloadTask>> getHaveDownVideoList(String courseName, String occName, String searchName) {

    // The query runs on the io scheduler and the list arrives on the main thread.
    return Observable.create(new HaveVideoSubscriber(this, courseName, occName, searchName)).
      subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  final void getHaveDownView(ObservableEmitter<List<DownloadTask>> emitter, String courseName, String occName, String searchName) {
    // The manager takes occ, search, then course name, not this method's order; the uid comes from
    // the current user info, which must be present.
    BjyVideoDownloadManager.getInstance().getDownVideoBy(AppUserInfoHelper.getInstance().getUserInfo().getUid(), occName,
      searchName, courseName, true, new HaveVideoCallback(this, emitter));

  }


  @Override
  public Observable<Boolean> userDelectVideo(Set<DownloadTask> videos) {

    return Observable.create(new HaveDeleteSubscriber(this, videos))
      .observeOn(io.reactivex.schedulers.Schedulers.io())
      .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  final void userDelectVideo(Set<DownloadTask> videos, ObservableEmitter<Boolean> emitter) {
    List<DownloadTask> listVideos = new ArrayList<>(videos);
    BjyVideoDownloadManager.getInstance().deleteAllVideo(listVideos, new HaveDeleteCallback(this, emitter));

  }

}
