/*
 * Receives the course tab's filter source, stores it on the presenter and lets the presenter build
 * the tabs and filters; an error only shows a toast.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.qinxin.module_main.bean.CourseFilterSource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the course tab's classifies and filters, then builds the tabs and the filter dialog.
 */
class CourseMainFilterObserver implements Observer<CourseFilterSource> {
    final CourseMainPresenter presenter;

    CourseMainFilterObserver(CourseMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onNext(CourseFilterSource source) {
        presenter.source = source;
        // Marked loaded before initFilter runs, so work it triggers finds the source in place; an
        // error leaves both fields unchanged.
        presenter.initFinish = true;
        presenter.initFilter(source, true);
    }

    @Override
    public void onError(Throwable e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
