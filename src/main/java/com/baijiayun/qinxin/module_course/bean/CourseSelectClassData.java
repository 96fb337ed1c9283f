/*
 * Holds a category's id and title as strings, read only through the two getters.
 */
package com.baijiayun.qinxin.module_course.bean;

/**
 * A course category to pick.
 */
public class CourseSelectClassData {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
