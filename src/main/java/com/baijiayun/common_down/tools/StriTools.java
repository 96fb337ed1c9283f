package com.baijiayun.common_down.tools;

public class StriTools {

    /**
     * Splits a comma-separated string, keeping empty fields.
     */
    public static String[] convertStrToArray(String str) {
        return str.split(",", -1);
    }
}
