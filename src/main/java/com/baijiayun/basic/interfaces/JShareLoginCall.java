package com.baijiayun.basic.interfaces;

import cn.jiguang.share.android.model.AccessTokenInfo;

/**
 * Result of a third-party login: the token info (null on failure), whether it succeeded and a
 * message for the user.
 */
public interface JShareLoginCall {
    void getJShareLogin(AccessTokenInfo info, boolean success, String msg);
}
