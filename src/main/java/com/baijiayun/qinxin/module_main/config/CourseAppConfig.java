/*
 * Constants shared by course code: two string keys and an integer code.
 */
package com.baijiayun.qinxin.module_main.config;

public interface CourseAppConfig {

    int REGISTER = 2;
    String COURSEINFO_ID = "course_id";//课程id
    String COURSEITEMTYPE = "courseitemtype";//课程item类型
}
