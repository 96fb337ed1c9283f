/*
 * Reports a name-save request to the presenter's view: a saving indicator before it starts, the
 * submitted name on success, and the server's message as a toast on failure. The request's
 * disposable is handed to the presenter through addSubscribe.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;

class UserNameEditObserver extends BJYNetObserver<JsonObject> {

    final UserNameEditPresenter presenter;
    final String newName;

    UserNameEditObserver(UserNameEditPresenter presenter, String newName) {
        this.presenter = presenter;
        this.newName = newName;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        // The response body is ignored; the view receives the name that was sent, kept in newName.
        presenter.mView.finishEdit(newName);
    }

    @Override
    public void onComplete() {
        presenter.mView.closeLoadV();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.originMessage);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("保存中....");
    }
}
