/*
 * Holds a teacher's profile, a list of that teacher's courses and a total count. The presenter
 * hands it to the detail view through dataSuccess.
 */
package com.baijiayun.qinxin.module_teacher.bean;

import java.util.List;

public class TeacherDetailBean {


    private String avatar;
    private String name;
    /**
     * The getter returns the same list instance that was set, so a caller's edits to it show up
     * here. The list is null until it is set.
     */
    private List<TeacherCourseBean> teacherCourses;
    private String teacher_info;
    /**
     * Kept apart from teacherCourses; nothing in this class keeps it equal to that list's size.
     */
    private int totalCount;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public List<TeacherCourseBean> getTeacherCourses() {
        return teacherCourses;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeacherCourses(List<TeacherCourseBean> teacherCourses) {
        this.teacherCourses = teacherCourses;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
