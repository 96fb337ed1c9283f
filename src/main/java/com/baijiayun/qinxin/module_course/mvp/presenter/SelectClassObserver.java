/*
 * Passes the category request's data to the presenter's view, or switches that view to its error
 * state. The subscription is handed to the presenter, and no loading view is shown.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassBean;

import io.reactivex.disposables.Disposable;

/**
 * Hands the course categories to the class picker.
 */
class SelectClassObserver extends BJYNetObserver<Result<CourseSelectClassBean>> {
    final CourseSelectClassPresenter presenter;

    SelectClassObserver(CourseSelectClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<CourseSelectClassBean> result) {
        // A not-ok answer and an ok one with null data both end in the error state, just as a
        // network failure does.
        if (result.ok() && result.getData() != null) {
            presenter.mView.SuccessData(result.getData());
        } else {
            presenter.mView.showErrorData();
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }
}
