/*
 * Turns one field of a UserBean into display text for a personal-info row chosen by the POSITION_
 * constants. Unset values fall back to the placeholder held in select: grade, birthday and area
 * count as unset when equal to "0", and school and class count as unset when null or empty.
 */
package com.baijiayun.qinxin.module_user.helper;

import android.text.TextUtils;

import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.nj.baijiayun.logger.log.Logger;

public class PersonalInfoHelper {
    /**
     * Row indices 0 to 8 read by getByPosition; a new row needs both a constant here and a
     * matching case in the switch.
     */
    public static final int POSITION_HEAD_ICON = 0;
    public static final int POSITION_PHONE = 1;
    public static final int POSITION_USER_NAME = 2;
    public static final int POSITION_GRADE = 3;
    public static final int POSITION_SEX = 4;
    public static final int POSITION_BIRTHDAY = 5;
    public static final int POSITION_ADDRESS = 6;
    public static final int POSITION_SCHOOL = 7;
    public static final int POSITION_CLASS = 8;

    /**
     * SEX_FEMALE matches the value 1 that getByPosition tests; any other sex value, not only 0,
     * gets the male label.
     */
    public static final int SEX_MALE = 0;
    public static final int SEX_FEMALE = 1;

    public static String getByPosition(UserBean user, int position) {
        String select = "请选择";
        switch (position) {
            case POSITION_HEAD_ICON:
                return user.getAvatar();
            case POSITION_PHONE:
                return user.getTel();
            case POSITION_USER_NAME:
                return user.getUser_nickname();
            case POSITION_GRADE:
                // equals is called on the value itself, so grade name, birthday and area name must
                // be non-null; only the exact string "0" means unset.
                return !user.getGrade_name().equals("0") ? user.getGrade_name() : select;
            case POSITION_SEX:
                return user.getSex() == 1 ? "女" : "男";
            case POSITION_BIRTHDAY:
                return !user.getBirthday().equals("0") ? user.getBirthday() : select;
            case POSITION_ADDRESS:
                // The test is on the area name while the full address is returned, so an area name
                // of "0" hides the whole address.
                return !user.getArea_name().equals("0") ? user.getFullAddress() : select;
            case POSITION_SCHOOL:
                return !TextUtils.isEmpty(user.getUser_school()) ? user.getUser_school() : select;
            case POSITION_CLASS:
                return !TextUtils.isEmpty(user.getUser_class()) ? user.getUser_class() : select;
            default:
                // An unknown position is logged and falls through to return null, so callers must
                // handle null.
                Logger.log("unsupported Position in PersonalInfoHelper");
        }
        return null;
    }
}
