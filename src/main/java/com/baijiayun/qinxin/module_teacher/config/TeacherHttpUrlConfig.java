/*
 * Relative endpoint paths for the teacher module. They are used as annotation values in
 * TeacherApiService, and Retrofit resolves them against its base URL.
 */
package com.baijiayun.qinxin.module_teacher.config;

public interface TeacherHttpUrlConfig {
    String TEACHER_CLASSIFY = "api/app/teacherClassify";
    String TEACHER_ATTR = "api/app/attribute/2";
    String TEACHER_PROVINCE = "api/app/teacher/province";
    String TEACHER_LIST = "api/app/teacher";
    String TEACHER_DETAIL = "api/app/teacherinfo";
    String TEACHER_COURSE = "api/app/teacher/course";

}
