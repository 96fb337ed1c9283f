package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_user.bean.UserBean;

import f.a.d.g_2;

/**
 * Unwraps the profile from its result wrapper for user types other than 0.
 */
class UserDataExtractor implements g_2<Result<UserBean>, UserBean> {
    final UserModel userModel;

    UserDataExtractor(UserModel userModel) {
        this.userModel = userModel;
    }

    @Override
    public UserBean apply(Result<UserBean> userBeanResult) throws Exception {
        return userBeanResult.getData();
    }
}
