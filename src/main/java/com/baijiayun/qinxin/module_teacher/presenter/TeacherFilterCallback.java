/*
 * Loads the teacher list's filter data for TeacherListPresenter. It shows the loading view, passes
 * the result to the view, and registers its subscription with the presenter so the presenter can
 * dispose it.
 */
package com.baijiayun.qinxin.module_teacher.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_teacher.bean.TeacherFilterBean;

import java.io.IOException;

import io.reactivex.disposables.Disposable;

/**
 * Hands the combined filter info (categories, areas, attributes) to the list screen, which then
 * asks for the first page.
 */
class TeacherFilterCallback extends BJYNetObserver<TeacherFilterBean> {
    final TeacherListPresenter presenter;

    TeacherFilterCallback(TeacherListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        // The full-screen loading view covers the list until the filters answer or fail.
        presenter.mView.showLoadView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onSuccess(TeacherFilterBean bean) {
        // The bean is passed on as it came, with no check for missing parts.
        presenter.mView.onFilterSuccess(bean);
    }

    @Override
    public void onFail(ApiException e) {
        // A failure caused by an IOException gets the no-network view; any other failure gets the
        // error view.
        if (e.getCause() instanceof IOException) {
            presenter.mView.showNoNetWork();
        } else {
            presenter.mView.showErrorData();
        }
    }
}
