/*
 * Shared string keys; COURSEITEMTYPE is CourseItemFragment's Bundle argument key.
 */
package com.baijiayun.qinxin.module_course.config;

public interface CourseAppConfig {
    String COURSEINFO_ID = "course_id";
    String COURSEITEMTYPE = "courseitemtype";
}
