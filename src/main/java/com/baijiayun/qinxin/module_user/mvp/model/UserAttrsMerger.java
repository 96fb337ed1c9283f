/*
 * Combines the two responses that UserModel zips for user type 0. It takes the UserBean out of the
 * user result and attaches the whole custom-attribute list to it with setAllAttrs, so one enriched
 * UserBean flows downstream.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_user.bean.UserBean;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

class UserAttrsMerger implements io.reactivex.functions.BiFunction<Result<UserBean>, ListResult<CustomAttributes>, UserBean> {
    final UserModel userModel;

    UserAttrsMerger(UserModel userModel) {
        this.userModel = userModel;
    }

    @Override
    public UserBean apply(Result<UserBean> userBeanResult, ListResult<CustomAttributes> customAttributesListResult) throws Exception {
        UserBean userBean = userBeanResult.getData();
        userBean.setAllAttrs(customAttributesListResult.getData());
        return userBean;
    }
}
