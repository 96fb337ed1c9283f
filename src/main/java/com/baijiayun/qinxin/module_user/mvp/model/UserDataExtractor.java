/*
 * Unwraps the UserBean from a Result, so that for non-zero user types UserModel can map the plain
 * user-info response into the same Observable<UserBean> shape that the zipped path yields.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_user.bean.UserBean;

import io.reactivex.functions.Function;

class UserDataExtractor implements Function<Result<UserBean>, UserBean> {
    final UserModel userModel;

    UserDataExtractor(UserModel userModel) {
        this.userModel = userModel;
    }

    @Override
    public UserBean apply(Result<UserBean> userBeanResult) throws Exception {
        return userBeanResult.getData();
    }
}
