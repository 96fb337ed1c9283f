/*
 * Drives the about-page request for AboutWeActivity: it shows the loading view before the request
 * starts, stores the subscription on the activity, renders the returned content into contentTv
 * with RichText on success, and closes the loading view on failure or completion.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_user.bean.AboutWeBean;
import com.zzhoujay.richtext.RichText;

import io.reactivex.disposables.Disposable;

class AboutWeObserver extends BJYNetObserver<Result<AboutWeBean>> {
  final AboutWeActivity activity;

  AboutWeObserver(AboutWeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
    activity.showLoadV();
  }

  @Override
  public void onSubscribe(Disposable d) {
    // Kept in the activity's mDisposable field, which gives the activity a handle to dispose of
    // this request.
    activity.mDisposable = d;
  }

  @Override
  public void onSuccess(Result<AboutWeBean> bean) {
    // The RichText cache directory is set up before rendering; the loading view is not closed here
    // but in onFail and onComplete.
    RichText.initCacheDir(activity);
    RichText.debugMode = false;
    RichText.from(bean.getData().getAbout_info().getContent()).into(activity.contentTv);
  }

  @Override
  public void onFail(ApiException e) {
    activity.showToastMsg(e.originMessage);
    activity.closeLoadV();
  }

  @Override
  public void onComplete() {
    activity.closeLoadV();
  }
}
