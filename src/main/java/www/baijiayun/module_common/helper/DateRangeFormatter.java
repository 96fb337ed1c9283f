/*
 * Builds "start - end" strings in Chinese date format from two timestamps in epoch seconds passed
 * as strings, dropping the year or repeated date where the range allows. Each method multiplies
 * the seconds by 1000 into Date objects only to compare year, month and day. The text itself comes
 * from TimeUtils.getDateToString on the raw seconds parsed as int.
 */
package www.baijiayun.module_common.helper;

import android.text.TextUtils;

import com.baijiayun.basic.utils.TimeUtils;

import java.util.Date;

/**
 * 对起止日期进行格式化
 */
public class DateRangeFormatter {

    /**
     * Both strings must be numeric: null or empty input throws NumberFormatException, unlike
     * formatTimeRange.
     */
    public static String formatDateRange(String start, String end) {
        // The multiply runs in long, so seconds become milliseconds without int overflow.
        Date startDate = new Date(Long.parseLong(start) * 1000);
        Date endDate = new Date(Long.parseLong(end) * 1000);
        // getYear gives the year minus 1900 in the default time zone; it is only compared, never
        // shown.
        int startYear = startDate.getYear();
        int endYear = endDate.getYear();
        String s = "yyyy年MM月dd";
        String e = "MM月dd日";
        // A range from one year into the next shows the year on both ends. A range within the
        // current year drops it on both. A range within another year keeps it only on the start.
        if (startYear != endYear) {
            e = "yyyy年MM月dd";
            s = "yyyy年MM月dd";

        } else {
            if (startDate.getYear() == new Date().getYear()) {
                s = "MM月dd日";
            }
        }
        return TimeUtils.getDateToString(Integer.parseInt(start), s)
                + " - " +
                TimeUtils.getDateToString(Integer.parseInt(end), e);
    }


    public static String formatTimeRange(String start, String end) {
        // Guards before parsing, so an empty or null side yields "" instead of an exception.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) return "";
        Date startDate = new Date(Long.parseLong(start) * 1000);
        Date endDate = new Date(Long.parseLong(end) * 1000);
        int startYear = startDate.getYear();
        int endYear = endDate.getYear();
        String s = "yyyy年MM月dd HH:mm";
        String e = "HH:mm";
        if (startYear != endYear) {
            e = "yyyy年MM月dd HH:mm";
            s = "yyyy年MM月dd HH:mm";

        } else {
            if (startDate.getYear() == new Date().getYear()) {
                // Same day in the current year: the end shows time only, e.g. "03月05日 09:00 -
                // 11:00"; on different days both ends get month and day.
                if (startDate.getDate() == endDate.getDate() && startDate.getMonth() == endDate.getMonth()) {
                    s = "MM月dd日 HH:mm";
                } else {
                    s = "MM月dd日 HH:mm";
                    e = "MM月dd日 HH:mm";
                }

            } else {

                // Same year but not the current one: the start keeps the year, and the end gets
                // month and day only when the day differs, otherwise time only.
                if (startDate.getDate() != endDate.getDate() || startDate.getMonth() != endDate.getMonth()) {
                    e = "MM月dd日 HH:mm";
                }
            }
        }
        return TimeUtils.getDateToString(Integer.parseInt(start), s)
                + " - " +
                TimeUtils.getDateToString(Integer.parseInt(end), e);
    }

    /**
     * Turning end into a string lets formatTimeRange's empty check and parsing apply unchanged.
     */
    public static String formatTimeRangeWithInt(String start, int end) {
        return formatTimeRange(start,String.valueOf(end));
    }
}
