/*
 * Mutable holder for one course listing: title, subtitle, teacher, cover and avatar, location,
 * price and spell price, spell and coupon flags, play dates, and sales and order counts. Each
 * get/set pair stores or returns its field unchanged, with no validation or defaults, so unset
 * strings read as null and unset numbers as 0. Unlike CourseItem it is not Parcelable and offers
 * no boolean helpers, so callers test the int flags themselves.
 */
package com.baijiayun.qinxin.module_main.bean;

public class CourseFaceBean {

    /**
     * course_type : 2
     * start_play_date : 2.19
     * is_has_spell : 1
     * is_has_coupon : 1
     * price : 4902
     * id : 191
     * title : 废物美术录播上门
     * spell_price : 0
     * end_play_date : 4
     * province_name : 宁夏回族自治区
     * city_name : 银川市
     * teacher : 测试
     * face_order_count : 2
     * subtitle : 规划未来，铸就辉煌
     * sales_num : 0
     */

    private String address;
    private int course_type;
    /**
     * Held as a String, so a value such as 2.19 keeps its exact text, while end_play_date is an
     * int and holds only whole numbers such as 4.
     */
    private String start_play_date;
    /**
     * This flag and is_has_coupon are plain ints (1 in the sample); nothing here converts them to
     * booleans.
     */
    private int is_has_spell;
    private int is_has_coupon;
    /**
     * Price and spell_price are ints with no formatting applied here; any unit or decimal display
     * is left to the caller.
     */
    private int price;
    private int id;
    private String title;
    private int spell_price;
    private int end_play_date;
    private String province_name;
    private String city_name;
    /**
     * Not in the sample; a String like avatar, filled only if the source supplies it.
     */
    private String course_cover;
    private String teacher;
    /**
     * A separate counter from sales_num; the sample has 2 here and 0 there, so the two are not
     * interchangeable.
     */
    private int face_order_count;
    private String avatar;
    private String subtitle;
    private int sales_num;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getStart_play_date() {
        return start_play_date;
    }

    public void setStart_play_date(String start_play_date) {
        this.start_play_date = start_play_date;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public int getEnd_play_date() {
        return end_play_date;
    }

    public void setEnd_play_date(int end_play_date) {
        this.end_play_date = end_play_date;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public int getFace_order_count() {
        return face_order_count;
    }

    public void setFace_order_count(int face_order_count) {
        this.face_order_count = face_order_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }
}
