/*
 * Loads the topic detail behind a loading dialog, stores it on the presenter and shows it. A
 * refused answer or a failed request closes the dialog and toasts a message.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_community.bean.TopicDetailBean;

/**
 * The topic itself: kept for starring, liking, commenting and sharing, and shown.
 */
class TopicDetailCallback extends BJYNetObserver<Result<TopicDetailBean>> {
    final TopicDetailPresenter presenter;

    TopicDetailCallback(TopicDetailPresenter presenter) {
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
    public void onSuccess(Result<TopicDetailBean> result) {
        // Closed before the ok check so the dialog goes away on every answer, as it does in
        // onFail.
        presenter.mView.closeLoadV();
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        // Kept on the presenter because StarCallback and TopRateCallback read question_info from
        // it. A refused answer leaves any earlier value in place.
        presenter.mDetailBean = result.getData();
        presenter.mView.showContent(presenter.mDetailBean);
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
