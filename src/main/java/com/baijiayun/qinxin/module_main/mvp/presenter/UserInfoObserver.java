/*
 * Observes the user info request started by UserMainPresenter.getUserInfo. It drives the view's
 * loading indicator and passes either the UserBean payload or the error message to the view.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_main.bean.UserBean;

import www.baijiayun.module_common.bean.BaseResult;

class UserInfoObserver extends BJYNetObserver<BaseResult<UserBean>> {
    final UserMainPresenter userMainPresenter;

    UserInfoObserver(UserMainPresenter userMainPresenter) {
        this.userMainPresenter = userMainPresenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The disposable is handed to the presenter before anything else, so the presenter holds
        // it for the whole request.
        userMainPresenter.addSubscribe(d);
        userMainPresenter.mView.closeLoadV();
    }

    @Override
    public void onPreRequest() {
        userMainPresenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(BaseResult<UserBean> result) {
        // Only the data payload goes to the view; the result's status is not checked here.
        userMainPresenter.mView.dataSuccess(result.getData());
    }

    @Override
    public void onFail(ApiException e) {
        userMainPresenter.mView.closeLoadV();
        // Closes the loading indicator, then shows the ApiException message as a toast.
        userMainPresenter.mView.showToastMsg(e.getMessage());

    }

    @Override
    public void onComplete() {
        // Loading is closed on completion as well as on failure.
        userMainPresenter.mView.closeLoadV();
    }
}
