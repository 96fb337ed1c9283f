/*
 * Handles the live schedule request for one day and carries that day's timestamp so the presenter
 * can match the returned lesson days to it.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;

/**
 * The live lessons of the asked day: the month's lesson days go to the calendar marks, the day's
 * lessons to the list.
 */
class LiveCourseListObserver extends BJYNetObserver<Result<LiveCourseBean>> {
    final MyLearnLivePresenter presenter;
    final int timestamp;

    LiveCourseListObserver(MyLearnLivePresenter presenter, int timestamp) {
        this.presenter = presenter;
        this.timestamp = timestamp;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<LiveCourseBean> result) {
        if (result.ok() && result.getData() != null) {
            // Calendar marks are updated before the day's list, and both come from the same
            // response.
            presenter.handleMouthCourseGet(timestamp, result.getData().getDays());
            presenter.mView.setCurrentCourseInfo(result.getData().getList());
        } else {
            // An accepted envelope without data also lands here, so the toast shows the response's
            // message, which may be empty.
            presenter.mView.showToastMsg(result.getMsg());
        }
    }

    @Override
    public void onFail(ApiException e) {
        // A network failure toasts the exception message and leaves both the list and the marks
        // unchanged.
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
