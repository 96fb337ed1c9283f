/*
 * Reacts to user login info changes by storing the new UserLoginBean on the UserMainPresenter. It
 * then switches the view between no-login, non-VIP and VIP states.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.UserLoginBean;
import com.nj.baijiayun.logger.log.Logger;

class UserInfoChangeConsumer implements io.reactivex.functions.Consumer<UserLoginBean> {
    final UserMainPresenter userMainPresenter;

    UserInfoChangeConsumer(UserMainPresenter userMainPresenter) {
        this.userMainPresenter = userMainPresenter;
    }

    @Override
    public void accept(UserLoginBean userLoginBean) throws Exception {
        // An empty bean is logged as null rather than through its toString.
        Logger.log("User Main user info changed ," +
                "userInfo is " + (userLoginBean.empty ? "null" : userLoginBean.toString()));
        userMainPresenter.userLoginInfo = userLoginBean;
        // The empty check comes first, so an empty bean never reaches isVip. Only a bean whose
        // isVip is true gets the VIP view.
        if (userMainPresenter.userLoginInfo.empty) {
            userMainPresenter.mView.showNoLoginView();
        } else if (!userMainPresenter.userLoginInfo.isVip()) {
            userMainPresenter.mView.showNoneVipView(userMainPresenter.userLoginInfo);
        } else {
            userMainPresenter.mView.showVipView(userMainPresenter.userLoginInfo);
        }
    }
}
