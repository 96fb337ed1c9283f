/*
 * Loads the face-to-face course list for CourseFacePresenter behind the load view. It leaves the
 * screen in one of three states: the list, empty, or error.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Hands the face-to-face courses to the list, or shows the empty or error state.
 */
class FaceListObserver extends BJYNetObserver<ListItemResult<CourseFaceBean>> {
    final CourseFacePresenter presenter;

    FaceListObserver(CourseFacePresenter presenter) {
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
    public void onSuccess(ListItemResult<CourseFaceBean> result) {
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            presenter.mView.showErrorData();
            return;
        }
        List<CourseFaceBean> list = result.getList();
        // A null list counts as empty, so an ok answer without a list shows the empty view, not
        // the error view.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // Unlike a refused answer, a failed request shows no toast, only the error view.
        presenter.mView.showErrorData();
    }
}
