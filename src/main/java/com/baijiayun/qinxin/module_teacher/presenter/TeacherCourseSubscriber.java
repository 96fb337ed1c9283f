/*
 * Handles one further page of a teacher's courses for TeacherDetailPresenter, sharing the
 * presenter's page counter with TeacherDetailSubscriber and registering its subscription with the
 * presenter.
 */
package com.baijiayun.qinxin.module_teacher.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

import www.baijiayun.module_common.bean.ListResult;

/**
 * Appends a further course page; load more stays on while a full page came back.
 */
class TeacherCourseSubscriber extends BJYNetObserver<ListResult<TeacherCourseBean>> {
    final TeacherDetailPresenter presenter;

    TeacherCourseSubscriber(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onSuccess(ListResult<TeacherCourseBean> result) {
        List<TeacherCourseBean> list = result.getList();
        // An empty or missing page switches load more off and leaves the page counter where it
        // was.
        if (list == null || list.isEmpty()) {
            presenter.mView.loadFinish(false);
            return;
        }
        presenter.page++;
        presenter.mView.loadMoreCourse(list);
        // Pages are taken as 10 courses each: after page 3 with total_count 35, 30 < 35 keeps load
        // more on; with total_count 30 it switches off.
        presenter.mView.loadFinish(presenter.page * 10 < result.getTotal_count());
    }

    @Override
    public void onFail(ApiException e) {
        // A failure shows no error view and leaves load more on, so the user can pull again to
        // retry.
        presenter.mView.loadFinish(true);
    }
}
