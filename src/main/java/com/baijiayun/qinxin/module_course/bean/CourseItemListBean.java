/*
 * Holds one year label and the courses listed under it; neither field is initialised here, so both
 * may be null.
 */
package com.baijiayun.qinxin.module_course.bean;

import java.util.List;

/**
 * One year of a category's courses.
 */
public class CourseItemListBean {
    private String year;
    private List<CourseItemListData> courseList;

    public String getYear() {
        return year;
    }

    public List<CourseItemListData> getCourseList() {
        return courseList;
    }
}
