/*
 * Handles the teacher detail request for TeacherDetailPresenter: it shows the loading view, then
 * either the teacher with the first course page or an error state. It advances the page counter
 * that TeacherCourseSubscriber reads later.
 */
package com.baijiayun.qinxin.module_teacher.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;

import java.io.IOException;

import io.reactivex.disposables.Disposable;

/**
 * Shows the teacher with the first course page; load more stays on while courses remain.
 */
class TeacherDetailSubscriber extends BJYNetObserver<Result<TeacherDetailBean>> {
    final TeacherDetailPresenter presenter;

    TeacherDetailSubscriber(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onSuccess(Result<TeacherDetailBean> result) {
        // A non-ok envelope and an ok one without data both end in the error view.
        if (!result.ok() || result.getData() == null) {
            presenter.mView.showErrorData();
            return;
        }
        TeacherDetailBean bean = result.getData();
        // Counting the detail as page 1 lets the next course request continue from page 2.
        presenter.page++;
        presenter.mView.dataSuccess(bean);
        // With 10 courses listed and a total of 25 load more stays on; a null course list switches
        // it off.
        presenter.mView.loadFinish(bean.getTeacherCourses() != null && bean.getTeacherCourses().size() < bean.getTotalCount());
    }

    @Override
    public void onFail(ApiException e) {
        // A network-level cause gets the no-network view; any other failure gets the error view.
        if (e.getCause() instanceof IOException) {
            presenter.mView.showNoNetWork();
        } else {
            presenter.mView.showErrorData();
        }
    }
}
