/*
 * Applies the result of a star toggle to the topic kept on the TopicDetailPresenter, then
 * refreshes the star icon and marks the content changed. Refused or failed requests only toast a
 * message and leave the state as it was.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.TopicDetailInfo;
import com.google.gson.JsonObject;

/**
 * A star or unstar: the topic takes the state the server answers (else the other one), the star
 * shows it and the caller is told the topic changed.
 */
class StarCallback extends BJYNetObserver<Result<JsonObject>> {
    final TopicDetailPresenter presenter;

    StarCallback(TopicDetailPresenter presenter) {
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
        // Reads the topic that TopicDetailCallback stored on the presenter, and changes it through
        // its setter.
        TopicDetailInfo info = presenter.mDetailBean.getQuestion_info();
        JsonObject data = result.getData();
        // Without an is_collect field the value flips: 1 minus the current value turns 0 into 1
        // and 1 into 0.
        info.setIs_collect(data != null && data.has("is_collect") ? data.get("is_collect").getAsInt() : 1 - info.getIs_collect());
        presenter.mView.updateStarInfo(info.getIs_collect());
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
