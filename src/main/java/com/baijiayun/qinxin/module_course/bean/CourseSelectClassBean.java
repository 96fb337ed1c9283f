package com.baijiayun.qinxin.module_course.bean;

import java.util.ArrayList;

/**
 * The course categories (courseClassify): the answer's data is the array of categories itself.
 */
public class CourseSelectClassBean extends ArrayList<CourseSelectClassData> {
}
