package com.baijiayun.basic.helper;

/**
 * Each constant serves as both preferences file name and key in AppUserInfoHelper.
 */
public interface UserLoginInfoSp {
    String SAVE_LOGIN_DATA = "save_user_login";

    String SAVE_IS_DISTRIBUTOR = "save_is_distributor";

    String LAST_LOGIN_PHONE = "last_login_phone";
}
