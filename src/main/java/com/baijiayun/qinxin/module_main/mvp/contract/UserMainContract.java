/*
 * Declares the user center contract. The view shows user data, a VIP, non-VIP or logged-out state
 * and can jump to user info or login, while the presenter loads and updates user info and handles
 * login clicks.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_main.bean.UserBean;

public interface UserMainContract {
    interface IUserMainView extends BaseView{

        void dataSuccess(UserBean userBean);
        void jumpToUserInfoActivity();
        void showVipView(UserLoginBean bean);
        void showNoneVipView(UserLoginBean center_msg);
        void showNoLoginView();
        /**
         * jumpToLogin is redeclared from BaseView, which keeps it part of this view's own
         * contract.
         */
        @Override
        void jumpToLogin();
    }

    /**
     * The presenter extends IBasePresenter with no view or model type arguments, and this contract
     * declares no model interface.
     */
    abstract class IUserMainPresenter extends IBasePresenter{
        public abstract void getUserInfo();

        public abstract void initUserData();

        public abstract void updateUserInfo();

        public abstract void handleLoginClick();
    }
}
