/*
 * Defines the MVP contract for the distribution center. The presenter fetches user info and
 * submits a become-distributor request through the model's Observables, then notifies the view
 * through callbacks that carry no data.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.BaseResult;

public interface DistributionCenterContranct {
    interface DistributionCenterView extends BaseView {
        void dataUserSuccess();
        void becomeSuccess();
    }

    interface DistributionCenterModel extends BaseModel {
        Observable<BaseResult<Object>> getUserInfo(String id);

        Observable<BaseResult<Object>> becomeDistributor(String mobile);
    }

    public static abstract class DistributionCenterPresenter extends IBasePresenter<DistributionCenterView, DistributionCenterModel> {
        /**
         * Takes no id, unlike the model's getUserInfo(String), so an implementation must supply
         * the id itself.
         */
        public abstract void getUserInfo();

        public abstract void becomeDistributor(String mobile);
    }
}
