package com.baijiayun.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server times, which are Unix times in seconds, in the device's time zone. The String
 * forms take the seconds as decimal text; text that is not a number gives "".
 */
public class TimeUtils {

    private static final long DAY_SECONDS = 24 * 60 * 60;

    /**
     * Example: (0, "yyyy-MM-dd") gives "1970-01-01" in UTC.
     */
    public static String getDateToString(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static String getDateToString(String seconds, String pattern) {
        Long value = parse(seconds);
        return value == null ? "" : getDateToString(value, pattern);
    }

    /**
     * "yyyy-MM-dd".
     */
    public static String getDate(long seconds) {
        return getDateToString(seconds, "yyyy-MM-dd");
    }

    public static String getDate(String seconds) {
        return getDateToString(seconds, "yyyy-MM-dd");
    }

    /**
     * The date dayOffset days after the time (before it when negative), as "yyyy-MM-dd".
     */
    public static String getDate(long seconds, int dayOffset) {
        return getDate(seconds + dayOffset * DAY_SECONDS);
    }

    public static String getDate(String seconds, int dayOffset) {
        Long value = parse(seconds);
        return value == null ? "" : getDate(value, dayOffset);
    }

    /**
     * "yyyy-MM", the month a time falls in.
     */
    public static String getMonth(long seconds) {
        return getDateToString(seconds, "yyyy-MM");
    }

    /**
     * "HH:mm".
     */
    public static String getTime(long seconds) {
        return getDateToString(seconds, "HH:mm");
    }

    public static String getTime(String seconds) {
        return getDateToString(seconds, "HH:mm");
    }

    /**
     * "yyyy年MM月dd日".
     */
    public static String getChinaDate(long seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日");
    }

    public static String getChinaDate(String seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日");
    }

    /**
     * "yyyy年MM月dd日 HH:mm".
     */
    public static String getChinaDateTime(long seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日 HH:mm");
    }

    public static String getChinaDateTime(String seconds) {
        return getDateToString(seconds, "yyyy年MM月dd日 HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public static String getDateTime(long seconds) {
        return getDateToString(seconds, "yyyy-MM-dd HH:mm");
    }

    public static String getDateTime(String seconds) {
        return getDateToString(seconds, "yyyy-MM-dd HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTimeSecond(long seconds) {
        return getDateToString(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getDateTimeSecond(String seconds) {
        return getDateToString(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The start of the given day (month 1 to 12) in seconds.
     */
    public static int getTimeInSecond(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    private static Long parse(String seconds) {
        if (seconds == null) {
            return null;
        }
        try {
            return Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
