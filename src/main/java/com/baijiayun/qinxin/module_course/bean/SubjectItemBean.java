/*
 * Data holder for one course in a subject's course list, with cover, type, price, sales and
 * teacher fields behind plain getters and setters. The only derived value is isHasSpell, which
 * turns the int spell flag into a boolean.
 */
package com.baijiayun.qinxin.module_course.bean;

/**
 * 课题中的课程列表
 */
public class SubjectItemBean {

    private String course_cover;
    private int course_type;
    private int id;
    /**
     * is_has_coupon has no boolean helper, so callers must read and compare the raw int.
     */
    private int is_has_coupon;
    private int is_has_spell;
    private int price;
    private int sales_num;
    /**
     * spell_price is kept beside price; nothing here compares the two or chooses which one
     * applies.
     */
    private int spell_price;
    private String teacher_name;
    private String title;

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public int getPrice() {
        return price;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Only exactly 1 counts as true; 0, 2 or any other value, including the default 0 of an unset
     * field, gives false.
     */
    public boolean isHasSpell() {
        return is_has_spell == 1;
    }



    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
