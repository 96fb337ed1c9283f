/*
 * Holds one course that belongs to a teacher, with every field kept as a String and read or
 * written through plain accessors. isFree turns the free flag into a boolean. TeacherDetailBean
 * carries a list of these, and the course endpoint returns them in pages.
 */
package com.baijiayun.qinxin.module_teacher.bean;

public class TeacherCourseBean {

    private String course_cover;
    private String course_type;
    private String id;
    private String is_free;
    /**
     * Price and sales count are Strings here, so a caller has to parse them before doing
     * arithmetic or sorting by number.
     */
    private String price;
    private String sales_num;
    private String states;
    private String teacher_id;
    private String teacher_name;
    private String title;

    public String getCourse_cover() {
        return course_cover;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getId() {
        return id;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getPrice() {
        return price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public String getStates() {
        return states;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns true only when is_free is exactly "1". A null field, "0", " 1" or any other text all
     * give false, and calling equals on the literal keeps a null field from throwing.
     */
    public boolean isFree() {
        return "1".equals(is_free);
    }
}
