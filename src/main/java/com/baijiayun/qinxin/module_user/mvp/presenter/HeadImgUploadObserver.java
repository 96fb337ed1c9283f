package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.google.gson.JsonObject;

/**
 * Answers the avatar upload: the profile takes the new avatar's address (data.avatar) and the
 * screen shows it. The loading view opened before the compression closes here.
 */
class HeadImgUploadObserver extends BJYNetObserver<JsonObject> {

    final UserPresent presenter;

    HeadImgUploadObserver(UserPresent presenter) {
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
        presenter.mView.closeLoadV();
        if (result.get("code").getAsInt() != Result.SUCCESS_CODE) {
            presenter.mView.showToastMsg(result.get("msg").getAsString());
            return;
        }
        presenter.userBean.setAvatar(result.getAsJsonObject("data").get("avatar").getAsString());
        presenter.mView.notifyUserDataChanged(presenter.userBean);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }
}
