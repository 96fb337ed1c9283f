/*
 * Runs the distribution center's two requests through the shared HTTP manager: loading the
 * logged-in user's info and applying to become a distributor. Both use one observer class whose
 * flag picks the view callback for a successful answer, so each request builds its own instance.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionCenterContranct;
import com.baijiayun.qinxin.module_distribution.mvp.model.DistributionCenterModel;

import www.baijiayun.module_common.bean.BaseResult;

public class DistributionCenterPresenter extends DistributionCenterContranct.DistributionCenterPresenter {
    public DistributionCenterPresenter(DistributionCenterContranct.DistributionCenterView view) {
        mView = view;
        mModel = new DistributionCenterModel();
    }

    @Override
    public void getUserInfo() {
        // The id is the uid of the user currently held by the app-wide user info helper.
        HttpManager.getInstance().commonRequest(mModel.getUserInfo(AppUserInfoHelper.getInstance().getUserInfo().getUid()), new Answer(false));
    }

    /**
     * Applies with the referrer's mobile ("" for none).
     */
    @Override
    public void becomeDistributor(String mobile) {
        HttpManager.getInstance().commonRequest(mModel.becomeDistributor(mobile), new Answer(true));
    }

    /**
     * Neither request shows a loading view. A not-ok answer or a network failure toasts its
     * message, and only an ok answer reaches becomeSuccess (flag true) or dataUserSuccess (flag
     * false).
     */
    private class Answer extends BJYNetObserver<BaseResult<Object>> {
        private final boolean become;

        Answer(boolean become) {
            this.become = become;
        }

        @Override
        public void onPreRequest() {
        }

        @Override
        public void onSuccess(BaseResult<Object> result) {
            if (!result.ok()) {
                mView.showToastMsg(result.getMsg());
            } else if (become) {
                mView.becomeSuccess();
            } else {
                mView.dataUserSuccess();
            }
        }

        @Override
        public void onFail(ApiException e) {
            mView.showToastMsg(e.getMessage());
        }
    }
}
