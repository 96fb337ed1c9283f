package com.baijiayun.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {

    private static final String SEPARATOR = ",";

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Hides the middle four digits of an 11-digit phone number: "13812345678" shows as
     * "138****5678". Anything else is returned unchanged.
     */
    public static String getEncryptPhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Joins the items with commas, the form convertStrToList reads back.
     */
    public static String ListToStr(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(SEPARATOR);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /**
     * Splits comma-joined text into a list the caller may change; empty text gives an empty list.
     */
    public static List<String> convertStrToList(String str) {
        List<String> list = new ArrayList<>();
        if (isEmpty(str)) {
            return list;
        }
        list.addAll(Arrays.asList(str.split(SEPARATOR)));
        return list;
    }

    /**
     * Splits comma-joined text into an array; empty text gives an empty array.
     */
    public static String[] convertStrToArray2(String str) {
        if (isEmpty(str)) {
            return new String[0];
        }
        return str.split(SEPARATOR);
    }
}
