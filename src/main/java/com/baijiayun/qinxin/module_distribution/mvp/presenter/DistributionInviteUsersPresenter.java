/*
 * Loads the invite screen's user data through the shared HTTP manager and hands it to the view, or
 * toasts the server or network message. No loading view is shown for this request.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_distribution.bean.UserDataBean;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionInviteUsersContranct;
import com.baijiayun.qinxin.module_distribution.mvp.model.DistributionInviteUsersModel;

import www.baijiayun.module_common.bean.BaseResult;

public class DistributionInviteUsersPresenter extends DistributionInviteUsersContranct.DistributionInviteUsersPresenter {
    public DistributionInviteUsersPresenter(DistributionInviteUsersContranct.DistributionInviteUsersView view) {
        mView = view;
        mModel = new DistributionInviteUsersModel();
    }

    /**
     * The user's figures with the two posters; the screen shows the one of its type.
     */
    @Override
    public void getUserData() {
        HttpManager.getInstance().commonRequest(mModel.getUserData(), new BJYNetObserver<BaseResult<UserDataBean>>() {
            @Override
            public void onPreRequest() {
            }

            @Override
            public void onSuccess(BaseResult<UserDataBean> result) {
                // Only an ok answer reaches SuccessData. A failed answer and a network error both
                // end in a toast, leaving the screen as it was.
                if (result.ok()) {
                    mView.SuccessData(result.getData());
                } else {
                    mView.showToastMsg(result.getMsg());
                }
            }

            @Override
            public void onFail(ApiException e) {
                mView.showToastMsg(e.getMessage());
            }
        });
    }
}
