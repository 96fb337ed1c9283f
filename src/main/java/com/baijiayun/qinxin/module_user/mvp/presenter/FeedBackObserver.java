/*
 * Handles the feedback submission for FeedBackPresenter. It shows a "submitting" dialog and always
 * closes it, then passes an accepted result to the view or shows the message of a refused one.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_user.bean.FeedbackBean;

/**
 * Answers the feedback: accepted, the screen shows the server's message and closes (setData);
 * refused, only the message is shown.
 */
class FeedBackObserver extends BJYNetObserver<Result<FeedbackBean>> {

    final FeedBackPresenter presenter;

    FeedBackObserver(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
        // This text shows in the loading dialog while the submission runs.
        presenter.mView.showLoadV("提交中....");
    }

    @Override
    public void onSuccess(Result<FeedbackBean> result) {
        // The dialog closes before either branch, so it never stays open after an answer.
        presenter.mView.closeLoadV();
        if (result.ok()) {
            // The whole envelope is handed on so the view can read its message.
            presenter.mView.setData(result);
        } else {
            presenter.mView.showToastMsg(result.getMsg());
        }
    }

    @Override
    public void onFail(ApiException e) {
        // On a failure the dialog is closed and the exception's message is shown.
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }
}
