/*
 * Three distinct string keys for course, occ and search name values.
 */
package com.baijiayun.qinxin.module_down.config;

public interface ToActicvityConfig {
  String COURSENAME_KEY = "course_key"; //意思过课程名称
  String OCCNAME_KEY = "occ_key";
  String SEACHNAME_KEY = "seach_key";
}
