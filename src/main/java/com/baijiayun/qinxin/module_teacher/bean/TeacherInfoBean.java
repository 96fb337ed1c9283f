/*
 * Holds one entry of the teacher list, with avatar, name, id and description, all as Strings.
 * TeacherListModel's list request returns these.
 */
package com.baijiayun.qinxin.module_teacher.bean;

public class TeacherInfoBean {
    private String avatar;
    private String name;
    /**
     * A String, like the id parameter that the detail and course requests take.
     */
    private String teacher_id;
    private String teacher_info;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_info() {
        return teacher_info;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_info(String teacher_info) {
        this.teacher_info = teacher_info;
    }
}
