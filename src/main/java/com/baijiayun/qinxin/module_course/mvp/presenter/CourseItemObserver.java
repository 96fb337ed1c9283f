/*
 * Receives one page of a category's courses for CourseItemPresenter. The page number is fixed at
 * construction and decides whether an empty or failed result replaces the screen or only affects
 * loading more.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.CourseItemList;
import com.baijiayun.qinxin.module_course.bean.CourseItemListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Hands a page of a category's years to the list; an empty first page shows the empty state, and
 * an empty page ends loading more.
 */
class CourseItemObserver extends BJYNetObserver<Result<CourseItemList>> {
    final CourseItemPresenter presenter;
    final int page;

    CourseItemObserver(CourseItemPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(Result<CourseItemList> result) {
        // Null unless the answer is ok and has data, so the checks below only need to test for
        // null and empty.
        List<CourseItemListBean> list = result.ok() && result.getData() != null ? result.getData().getList() : null;
        if (!result.ok()) {
            // isLoadData(true) leaves loading more on after a refusal, as after a page with data;
            // only page 1 also swaps in the error view.
            presenter.mView.isLoadData(true);
            presenter.mView.showToastMsg(result.getMsg());
            if (page == 1) {
                presenter.mView.showErrorData();
            }
            return;
        }
        boolean hasData = list != null && !list.isEmpty();
        presenter.mView.isLoadData(hasData);
        if (hasData) {
            presenter.mView.SuccessData(list);
        } else if (page == 1) {
            presenter.mView.showNoData();
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.isLoadData(true);
        presenter.mView.showToastMsg(e.getMessage());
        if (page == 1) {
            presenter.mView.showErrorData();
        }
    }
}
