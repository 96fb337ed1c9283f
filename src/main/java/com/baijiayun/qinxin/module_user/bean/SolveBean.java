/*
 * Holds one answered question as four strings fixed at construction, with no setters.
 */
package com.baijiayun.qinxin.module_user.bean;

/**
 * An answered question: the teacher who answered, when, and the answer.
 */
public class SolveBean {

    private String icon;
    private String teacherName;
    private String date;
    private String content;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public SolveBean(String icon, String teacherName, String date, String content) {
        this.icon = icon;
        this.teacherName = teacherName;
        this.date = date;
        this.content = content;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
