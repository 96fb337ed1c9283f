/*
 * Presenter for the user's main page. It keeps the latest UserLoginBean, which
 * UserInfoChangeConsumer writes as AppUserInfoHelper reports changes, and uses it to route the
 * login click. updateUserInfo needs userLoginInfo to have been set by such a notification.
 * unSubscribe ends both the base subscriptions and the helper subscription.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.mvp.contract.UserMainContract;
import com.baijiayun.qinxin.module_main.mvp.module.UserMainModel;

public class UserMainPresenter extends UserMainContract.IUserMainPresenter {
    final UserMainContract.IUserMainView mView;
    /**
     * Null until the first change notification; UserInfoChangeConsumer assigns it.
     */
    UserLoginBean userLoginInfo;

    public UserMainPresenter(UserMainContract.IUserMainView mView) {
        this.mView = mView;
        mModel = new UserMainModel();
    }

    @Override
    public void getUserInfo() {
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        // Without a stored user there is no uid to request, so nothing is fetched and the view is
        // left as it is.
        if (user == null) {
            return;
        }
        io.reactivex.Observable observable = ((UserMainModel) mModel).getUserInfo(user.getUid());
        HttpManager.getInstance().commonRequest(observable, new UserInfoObserver(this));
    }

    @Override
    public void handleLoginClick() {
        // A null bean and an empty bean both count as logged out.
        if (userLoginInfo == null || userLoginInfo.empty) {
            mView.jumpToLogin();
        } else {
            mView.jumpToUserInfoActivity();
        }
    }

    @Override
    public void initUserData() {
        // The consumer is registered under this presenter, the same key that unSubscribe later
        // removes. The three field name strings are passed as given.
        AppUserInfoHelper.getInstance().subscribe(this, new UserInfoChangeConsumer(this), "isVip", "userAval", "userNiceName");
    }

    @Override
    public void unSubscribe() {
        super.unSubscribe();
        AppUserInfoHelper.getInstance().unSubscribe(this);
    }

    @Override
    public void updateUserInfo() {
        // Marks the cached user as VIP and saves the user through the helper. userLoginInfo must
        // be non-null at this point.
        userLoginInfo.setVip(true);
        AppUserInfoHelper.getInstance().saveLoginInfo(userLoginInfo);
    }

}
