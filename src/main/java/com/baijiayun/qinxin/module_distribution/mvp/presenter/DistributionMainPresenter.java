/*
 * Loads the courses a distributor can share through the shared HTTP manager. The view shows its
 * loading state first, then receives the list or switches to its error state.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.exception.ApiException;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionMainContranct;
import com.baijiayun.qinxin.module_distribution.mvp.model.DistributionMainModel;

import www.baijiayun.module_common.bean.ListItemResult;

public class DistributionMainPresenter extends DistributionMainContranct.DistributionMainPresenter {
    public DistributionMainPresenter(DistributionMainContranct.DistributionMainView view) {
        mView = view;
        mModel = new DistributionMainModel();
    }

    /**
     * The courses the distributor can share.
     */
    @Override
    public void getItemData() {
        HttpManager.getInstance().commonRequest(mModel.getItemData(), new BJYNetObserver<ListItemResult<DistributionListBean>>() {
            @Override
            public void onPreRequest() {
                mView.showLoadView();
            }

            @Override
            public void onSuccess(ListItemResult<DistributionListBean> result) {
                // Every answer that arrives is passed on with its list as is, whatever its ok
                // flag; only a network failure shows the error state.
                mView.onSuccess(result.getList());
            }

            @Override
            public void onFail(ApiException e) {
                mView.showErrorData();
            }
        });
    }
}
