package com.baijiayun.basic.helper;

import android.content.Context;

import com.baijiayun.basic.utils.SharedPrefsUtil;

/**
 * Reads and writes string and int values in one preferences file named "sp_common". The type of
 * the value or default picks the overload.
 */
public class SharedPrefsHelper {

    private static final String SP_COMMON = "sp_common";

    public static String getCommonInfo(Context context, String key, String defValue) {
        return SharedPrefsUtil.getValue(context, SP_COMMON, key, defValue);
    }

    public static void saveCommonInfo(Context context, String key, String value) {
        SharedPrefsUtil.putValue(context, SP_COMMON, key, value);
    }

    public static int getCommonInfo(Context context, String key, int defValue) {
        return SharedPrefsUtil.getValue(context, SP_COMMON, key, defValue);
    }

    public static void saveCommonInfo(Context context, String key, int value) {
        SharedPrefsUtil.putValue(context, SP_COMMON, key, value);
    }

}
