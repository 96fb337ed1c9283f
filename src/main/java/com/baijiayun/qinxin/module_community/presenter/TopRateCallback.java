package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.TopicDetailInfo;
import com.google.gson.JsonObject;

/**
 * A like or its taking back (like_status 1 liked, 2 not): the topic takes the state the server
 * answers (else the other one), the icon shows it and the caller is told the topic changed.
 */
class TopRateCallback extends BJYNetObserver<Result<JsonObject>> {
    final TopicDetailPresenter presenter;

    TopRateCallback(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<JsonObject> result) {
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        TopicDetailInfo info = presenter.mDetailBean.getQuestion_info();
        JsonObject data = result.getData();
        info.setLike_status(data != null && data.has("like_status") ? data.get("like_status").getAsInt() : 3 - info.getLike_status());
        presenter.mView.updateTopRateInfo(info.getLike_status());
        presenter.mView.setContentChanged();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
