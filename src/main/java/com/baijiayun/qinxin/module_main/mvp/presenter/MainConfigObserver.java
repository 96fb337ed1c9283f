/*
 * Observes an app configuration request of type Result<AppConfigBean> for a MainPresenter. It
 * receives the BJYNetObserver lifecycle: subscription, pre-request, success, failure and
 * completion.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;

import www.baijiayun.module_common.bean.AppConfigBean;

class MainConfigObserver extends BJYNetObserver<Result<AppConfigBean>> {

    final MainPresenter mainPresenter;

    MainConfigObserver(MainPresenter mainPresenter) {
        this.mainPresenter = mainPresenter;
    }


    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(Result<AppConfigBean> beanResult) {

    }

    /**
     * Request errors reach this callback wrapped as ApiException by the network layer, in place of
     * onSuccess.
     */
    @Override
    public void onFail(ApiException e) {

    }

    @Override
    public void onComplete() {

    }
}
