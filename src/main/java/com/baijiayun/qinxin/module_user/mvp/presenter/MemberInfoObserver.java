/*
 * Receives the member-plan answer for the member center: the request opens the load view, every
 * answer or failure closes it, and only an accepted answer with plan data reaches dataSuccess,
 * together with the login passed in at construction.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_user.bean.MemberBean;

/**
 * Shows the user's plan beside his name and avatar from the stored login; a user without a plan,
 * or a refusal, gets the server's message.
 */
class MemberInfoObserver extends BJYNetObserver<Result<MemberBean>> {

    final MemberCenterPresenter presenter;
    /**
     * Taken when the observer is made, so the screen shows the login as it was when the request
     * started.
     */
    final UserLoginBean userInfo;

    MemberInfoObserver(MemberCenterPresenter presenter, UserLoginBean userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.addSubscribe(disposable);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(Result<MemberBean> result) {
        presenter.mView.closeLoadV();
        // All three must hold; an accepted answer whose data or plan is null falls to the toast
        // with the answer's own message.
        if (result.ok() && result.getData() != null && result.getData().getVip_data() != null) {
            presenter.mView.dataSuccess(result.getData().getVip_data(), userInfo);
        } else {
            presenter.mView.showToastMsg(result.getMsg());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.message);
    }
}
