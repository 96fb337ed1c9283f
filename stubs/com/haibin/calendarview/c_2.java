// Stand-in for CalendarView (com.haibin:calendarview): obfuscated name of Calendar, one day
// (year, month from 1, day) as the callers build it for marking and get it back when a day is
// selected.
package com.haibin.calendarview;

public class c_2 {

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
