/*
 * Handles the answer to a membership order for MemberStorePresenter. It shows a loading dialog
 * while the request runs and always closes it. On a placed order it starts payment with the first
 * order's fields; otherwise it shows a toast.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;

import www.baijiayun.module_common.bean.ListResult;

/**
 * Answers the membership order: the order placed goes to payment (its number, price, shop type
 * and shop id); a refusal shows the server's message.
 */
class DownOrderObserver extends BJYNetObserver<ListResult<DownOrderData>> {

    final MemberStorePresenter presenter;

    DownOrderObserver(MemberStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
        // Opens the blocking loading dialog; onSuccess and onFail both close it first.
        presenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(ListResult<DownOrderData> result) {
        presenter.mView.closeLoadV();
        // The order counts as placed only with status 200 and at least one order; otherwise the
        // server's message is shown.
        if (result.getStatus() != 200 || result.getData() == null || result.getData().isEmpty()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        // Only the first order in the list is paid; any others are ignored.
        DownOrderData order = result.getData().get(0);
        presenter.mView.startPayActivity(order.getOrder_number(), order.getOrder_price(), order.getShop_type(),
                order.getShop_id());
    }

    @Override
    public void onFail(ApiException e) {
        // Transport and API failures show the exception's message as a toast.
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }
}
