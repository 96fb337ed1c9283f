/*
 * Fetches the share content for the topic and passes it to the view. A refused answer or a failed
 * request only shows a toast, so the share sheet never opens without data.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;

/**
 * What sharing the topic shows; the share sheet opens with it.
 */
class ShareInfoCallback extends BJYNetObserver<Result<ShareInfo>> {
    final TopicDetailPresenter presenter;

    ShareInfoCallback(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    /**
     * No loading view is shown for this request, and none is closed later.
     */
    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<ShareInfo> result) {
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        presenter.mView.share(result.getData());
    }

    @Override
    public void onFail(ApiException e) {
        // The exception's own message is toasted; there is no separate network case here.
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
