package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;

/**
 * Answers a one-field profile change; the screen already shows the new value, so only a refusal
 * is told (as a toast).
 */
class UserInfoUpdateObserver extends BJYNetObserver<JsonObject> {

    final UserPresent presenter;

    UserInfoUpdateObserver(UserPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(JsonObject result) {
        if (result.get("code").getAsInt() != Result.SUCCESS_CODE) {
            presenter.mView.showToastMsg(result.get("msg").getAsString());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.message);
    }
}
