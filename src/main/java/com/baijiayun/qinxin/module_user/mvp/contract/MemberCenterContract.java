/*
 * MVP contract for the member center page. The model fetches MemberBean by token, and the view
 * gets the VIP data part of it together with the user's login info in one dataSuccess call.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_user.bean.MemberBean;

import io.reactivex.Observable;

public interface MemberCenterContract {
    interface IMemberCenterModel extends BaseModel {
        Observable<Result<MemberBean>> getMemberInfo(String token);
    }

    interface IMemberCenterView extends BaseView {
        void dataSuccess(MemberBean.VipDataBean memberInfo, UserLoginBean userInfo);
    }

    abstract class IMemberCenterPresenter extends IBasePresenter<IMemberCenterView, IMemberCenterModel> {
        /**
         * Takes no token, so the presenter has to obtain the one the model needs.
         */
        abstract public void getMemberInfo();
    }
}
