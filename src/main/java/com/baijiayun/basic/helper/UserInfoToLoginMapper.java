package com.baijiayun.basic.helper;

import com.baijiayun.basic.bean.UserInfoChangeWrapper;
import com.baijiayun.basic.bean.UserLoginBean;

import io.reactivex.functions.Function;

/**
 * Gives subscribers a non-null bean: a missing bean, as sent after clearAllInfo, becomes
 * UserLoginBean.getEmpty().
 */
class UserInfoToLoginMapper implements Function<UserInfoChangeWrapper, UserLoginBean> {
    @Override
    public UserLoginBean apply(UserInfoChangeWrapper userInfoChangeWrapper) throws Exception {
        UserLoginBean bean = userInfoChangeWrapper.getUserLoginBean();
        return bean == null ? UserLoginBean.getEmpty() : bean;
    }
}
