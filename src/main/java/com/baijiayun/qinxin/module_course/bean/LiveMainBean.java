package com.baijiayun.qinxin.module_course.bean;

/**
 * Answer of getPlayList; nothing reads it.
 */
public class LiveMainBean {
}
