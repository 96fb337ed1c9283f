package com.baijiayun.basic.bean;

import java.util.Collections;
import java.util.List;

/**
 * One login change: the new user (null when logged out) and the names of the properties that
 * changed.
 */
public class UserInfoChangeWrapper {

    private final UserLoginBean userLoginBean;
    private final List<String> changeList;

    public UserInfoChangeWrapper(UserLoginBean userLoginBean, List<String> changeList) {
        this.userLoginBean = userLoginBean;
        this.changeList = changeList;
    }

    public UserInfoChangeWrapper(UserLoginBean userLoginBean, String change) {
        this(userLoginBean, Collections.singletonList(change));
    }

    public UserLoginBean getUserLoginBean() {
        return userLoginBean;
    }

    public List<String> getChangeList() {
        return changeList;
    }
}
