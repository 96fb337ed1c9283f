/*
 * Turns the course info answer into CourseInfoPresenter state and then into the detail screen. An
 * invalid-course status gives the empty view, and an answer without info gives the error view. A
 * good answer is stored on the presenter before any view or handle call, then the screen is filled
 * and finally shown with showContent.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

import io.reactivex.disposables.Disposable;

/**
 * Fills the course detail screen from the course info: buy buttons first, then the course info
 * (whose stock count may disable the button again), then the detail tabs.
 */
class CourseInfoObserver extends BJYNetObserver<Result<CourseInfoBean>> {
    final CourseInfoPresenter presenter;

    CourseInfoObserver(CourseInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(Result<CourseInfoBean> result) {
        // Checked before ok(), so this status shows the empty view rather than the error view.
        if (result.getStatus() == CourseInfoPresenter.CODE_INVALID) {
            presenter.mView.showToastMsg(result.getMsg());
            presenter.mView.showNoData();
            return;
        }
        if (!result.ok() || result.getData() == null || result.getData().getInfo() == null) {
            presenter.mView.showToastMsg(result.getMsg());
            presenter.mView.showErrorData();
            return;
        }
        CourseInfoBean courseInfo = result.getData();
        // Stored first; the three handle calls below take no arguments.
        presenter.mCourseInfo = courseInfo;
        presenter.mCourseType = courseInfo.getInfo().getCourse_type();
        presenter.mView.setCourseType(presenter.mCourseType);
        presenter.handleBottomInfo();
        presenter.handleCourseInfo();
        presenter.handleCourseDetail();
        // An is_collect of 1 shows the course as starred; any other value shows it as not starred.
        presenter.mView.showStarResult(courseInfo.getInfo().getIs_collect() == 1);
        CourseInfoBean.InfoBean info = courseInfo.getInfo();
        presenter.mView.showSalesLayout(courseInfo.getCouponList(), info.getPrice(), info.getVip_price(), info.isVip(),
                info.getIs_setvip(), courseInfo.getSpellGroup(), info.isBuy());
        presenter.mView.showContent();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
        // Any request failure, network or otherwise, ends in the error view.
        presenter.mView.showErrorData();
    }
}
