/*
 * Reports a sex-update request to UserSexEditPresenter's view: a saving indicator first, the
 * presenter's selected index on success, and the error message as a toast on failure.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;

class UserSexEditObserver extends BJYNetObserver<JsonObject> {

    final UserSexEditPresenter presenter;

    UserSexEditObserver(UserSexEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        // mCurrentSex is read when the response arrives, not when the request was made, so a
        // selection changed while the request is in flight is what the view receives.
        presenter.mView.finishEdit(presenter.mCurrentSex);
    }

    @Override
    public void onComplete() {
        presenter.mView.closeLoadV();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("保存中....");
    }
}
