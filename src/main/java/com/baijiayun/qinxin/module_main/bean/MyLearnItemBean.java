/*
 * Read-only learned-course entry: only the response parser sets the fields, so missing values stay
 * 0, null or false.
 */
package com.baijiayun.qinxin.module_main.bean;

/**
 * 我的学习条目: a course the learner has, with the chapters learned so far; invalid marks an
 * expired course.
 */
public class MyLearnItemBean {

    private int id;
    private String title;
    private String course_cover;
    private String teacher_name;
    private int course_type;
    /**
     * Taken as sent alongside chapter_count; this class neither derives one from the other nor
     * checks one against the other.
     */
    private int for_chapter_count;
    private int chapter_count;
    private boolean invalid;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getFor_chapter_count() {
        return for_chapter_count;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
