package com.baijiayun.qinxin.module_course.bean;

/**
 * A course in a year's list; start_play_date is in seconds.
 */
public class CourseItemListData {
    private int id;
    private String title;
    private String course_cover;
    private long start_play_date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public long getStart_play_date() {
        return start_play_date;
    }
}
