package com.baijiayun.basic.utils;

import java.math.BigDecimal;

/**
 * Prices come from the server in fen (1/100 yuan) and are shown in yuan without trailing zeros:
 * 1250 shows as "12.5", 1200 as "12", 5 as "0.05".
 */
public class PriceUtil {

    public static String getCommonPrice(int fen) {
        return format(BigDecimal.valueOf(fen).movePointLeft(2));
    }

    /**
     * An amount already in yuan, e.g. "10.00" shows as "10". Text that is not a number is shown
     * as it is.
     */
    public static String getYuanPrice(String yuan) {
        if (yuan == null) {
            return "";
        }
        try {
            return format(new BigDecimal(yuan.trim()));
        } catch (NumberFormatException e) {
            return yuan;
        }
    }

    private static String format(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
