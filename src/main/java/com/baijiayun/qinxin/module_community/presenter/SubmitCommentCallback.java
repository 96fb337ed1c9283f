package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;

/**
 * A comment or reply sent: the input is cleared, the comments are loaded again from the first
 * page and the caller is told the topic changed.
 */
class SubmitCommentCallback extends BJYNetObserver<Result> {
    final TopicDetailPresenter presenter;

    SubmitCommentCallback(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(Result result) {
        presenter.mView.closeLoadV();
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        presenter.mView.finishComment();
        presenter.mView.setContentChanged();
        presenter.getTopicComment(true);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
