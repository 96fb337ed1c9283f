/*
 * Contract for invited-user data. The presenter calls the model's getUserData, whose Observable
 * yields a BaseResult of UserDataBean, so the bean can reach the view through SuccessData.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_distribution.bean.UserDataBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.BaseResult;

public interface DistributionInviteUsersContranct {
    interface DistributionInviteUsersView extends BaseView {
        /**
         * Receives the parsed statistics bean, whose nested share beans may be null.
         */
        void SuccessData(UserDataBean data);
    }

    interface DistributionInviteUsersModel extends BaseModel {
        Observable<BaseResult<UserDataBean>> getUserData();
    }

    public static abstract class DistributionInviteUsersPresenter extends IBasePresenter<DistributionInviteUsersView, DistributionInviteUsersModel> {
        public abstract void getUserData();
    }
}
