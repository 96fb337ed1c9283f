/*
 * Handles the chapter info answer for CourseChapterPresenter, with the course type and the reload
 * flag fixed when the observer is built. An invalid-course status is checked before anything else.
 * An unusable answer toasts and, on a first load only, shows the error view, so a failed reload
 * keeps what is already on screen.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;

import io.reactivex.disposables.Disposable;

/**
 * Fills the chapter screen. A reload (isReload) refreshes the header and progress only; the first
 * load also fills the chapter list and the tabs below: the related courses of a system course
 * (type 9), else the outline and the materials.
 */
class ChapterInfoObserver extends BJYNetObserver<Result<CourseChapterInfo>> {
    static final int TYPE_SYSTEM = 9;

    final CourseChapterPresenter presenter;
    final int courseType;
    final boolean isReload;

    ChapterInfoObserver(CourseChapterPresenter presenter, int courseType, boolean isReload) {
        this.presenter = presenter;
        this.courseType = courseType;
        this.isReload = isReload;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<CourseChapterInfo> result) {
        // Checked before ok(), so this status always gets the invalid view and never the toast or
        // error view below.
        if (result.getStatus() == CourseInfoPresenter.CODE_INVALID) {
            presenter.mView.showInvalidView();
            return;
        }
        CourseChapterInfo info = result.getData();
        // A missing last_learn is treated like a refused answer; for example, an ok answer with
        // info but no last_learn still toasts and stops.
        if (!result.ok() || info == null || info.getLast_learn() == null) {
            presenter.mView.showToastMsg(result.getMsg());
            if (!isReload) {
                presenter.mView.showErrorData();
            }
            return;
        }
        // dataSuccess runs on both kinds of load; only a first load goes on to the bottom tabs.
        presenter.mView.dataSuccess(info, isReload);
        if (isReload) {
            return;
        }
        if (courseType == TYPE_SYSTEM) {
            presenter.mView.showBottomRelativeCourse(info.getCourse());
        } else {
            presenter.mView.showBottomCourseInfo(info.getDetail(), info.getDatum());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
        if (!isReload) {
            presenter.mView.showErrorData();
        }
    }
}
