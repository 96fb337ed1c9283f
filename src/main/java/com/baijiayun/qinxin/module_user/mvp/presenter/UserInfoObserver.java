/*
 * Loads the profile: the request opens the load view, and it closes on completion or failure.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_user.bean.UserBean;

/**
 * Keeps the loaded profile on the presenter, which every edit works on, and shows it.
 */
class UserInfoObserver extends BJYNetObserver<UserBean> {

    final UserPresent presenter;

    UserInfoObserver(UserPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(UserBean userBean) {
        // Stored before the view is told, so later edits such as the avatar upload find the loaded
        // profile to change.
        presenter.userBean = userBean;
        presenter.mView.dataSuccess(UserPresent.words, userBean);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }

    @Override
    public void onComplete() {
        // Closes the load view on the success path, since onSuccess leaves it open; RxJava does
        // not call onComplete after an error, so onFail closes it itself.
        presenter.mView.closeLoadV();
    }
}
