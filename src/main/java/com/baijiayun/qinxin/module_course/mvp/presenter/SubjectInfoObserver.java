/*
 * Drives the subject list through one request. The view shows its loading state before the request
 * starts, then the list, an empty state or an error state. A not-ok answer also toasts the server
 * message, while a network failure shows only the error state.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * Hands a subject's courses to the list, or shows the empty or error state.
 */
class SubjectInfoObserver extends BJYNetObserver<ListItemResult<SubjectItemBean>> {
    final SubjectListPresenter presenter;

    SubjectInfoObserver(SubjectListPresenter presenter) {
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
    public void onSuccess(ListItemResult<SubjectItemBean> result) {
        if (!result.ok()) {
            presenter.mView.showToastMsg(result.getMsg());
            presenter.mView.showErrorData();
            return;
        }
        List<SubjectItemBean> list = result.getList();
        // A null list and an empty one both count as no data, so dataSuccess always receives at
        // least one item.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }
}
