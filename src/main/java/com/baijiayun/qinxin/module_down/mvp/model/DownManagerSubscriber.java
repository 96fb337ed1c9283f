/*
 * On subscription it logs a marker and hands the emitter plus the current user's uid to
 * DownManagerModel.getAll, so the emitted bean depends on that method; user info must be present
 * when subscribed.
 */
package com.baijiayun.qinxin.module_down.mvp.model;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_down.bean.DownManagerBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DownManagerSubscriber implements ObservableOnSubscribe<DownManagerBean> {

  final DownManagerModel model;

  DownManagerSubscriber(DownManagerModel model) {
    this.model = model;
  }

  @Override
  public void subscribe(ObservableEmitter<DownManagerBean> emitter) throws Exception {
    com.nj.baijiayun.logger.log.Logger.log("这个是model2------");
    model.getAll(emitter, AppUserInfoHelper.getInstance().getUserInfo().getUid());
  }
}
