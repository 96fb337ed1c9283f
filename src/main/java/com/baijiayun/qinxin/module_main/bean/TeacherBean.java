package com.baijiayun.qinxin.module_main.bean;

/**
 * 讲师: the element type of the teacher list (api/app/teacher), whose items nothing reads.
 */
public class TeacherBean {
}
