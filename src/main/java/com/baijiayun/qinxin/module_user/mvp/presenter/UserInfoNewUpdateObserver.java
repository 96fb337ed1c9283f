/*
 * Handles the answer to the full profile submit: the load view opens with the request and closes
 * on either outcome before anything else is shown.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Answers the completed profile: accepted, the screen is done (updateSuccess); refused, the
 * server's message is shown. The answer comes untyped, so it is read as JSON.
 */
class UserInfoNewUpdateObserver extends BJYNetObserver<Object> {

    final UserPresent presenter;

    UserInfoNewUpdateObserver(UserPresent presenter) {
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
    public void onSuccess(Object answer) {
        presenter.mView.closeLoadV();
        // Gson turns whatever object the answer was parsed into back into a JSON tree, so code and
        // msg can be read by name; an answer that is not a JSON object makes getAsJsonObject
        // throw.
        JsonObject result = new Gson().toJsonTree(answer).getAsJsonObject();
        if (result.get("code").getAsInt() == Result.SUCCESS_CODE) {
            presenter.mView.updateSuccess();
        } else {
            presenter.mView.showToastMsg(result.get("msg").getAsString());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }
}
