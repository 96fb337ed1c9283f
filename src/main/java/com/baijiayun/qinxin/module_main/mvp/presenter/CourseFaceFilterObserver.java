/*
 * Receives the face-to-face filter source once it has loaded and passes it to the presenter and
 * its view; an error only shows a toast.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.qinxin.module_main.bean.CourseFilterSource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the face-to-face classifies and filters, then builds the tabs and the filter dialog.
 */
class CourseFaceFilterObserver implements Observer<CourseFilterSource> {
    final CourseFacePresenter presenter;

    CourseFaceFilterObserver(CourseFacePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onNext(CourseFilterSource source) {
        presenter.source = source;
        // Set before the view builds its tabs, so anything that step triggers already sees the
        // source as loaded; on error both fields stay untouched.
        presenter.initFinish = true;
        presenter.mView.initTabAndSelection(source);
    }

    @Override
    public void onError(Throwable e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
