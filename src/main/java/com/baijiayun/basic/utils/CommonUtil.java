package com.baijiayun.basic.utils;

import java.util.List;

public class CommonUtil {

    /**
     * True for null and for a list without items.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
