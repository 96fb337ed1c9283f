/*
 * Plain data holder for one entry of the list that getFaceList in CourseApiService returns. It
 * holds course id and cover, titles, two prices, teacher and location fields, play dates, coupon
 * and spell flags, and sales and order counts. It has only getters and setters and no Parcelable
 * support, so handing it to another component needs some other serialization.
 */
package com.baijiayun.qinxin.module_course.bean;

public class CourseFaceBean{
  private int id ;
  private String course_cover;
  private int course_type;
  private String title;
  private String subtitle;
  /**
   * Prices are whole ints, and no unit conversion happens here, so any scaling for display belongs
   * to the caller.
   */
  private int price;
  private int spell_price;

  private String teacher;
  private  String province_name;
  private String city_name;
  private String address;
  /**
   * The two play dates differ in type: the start is a String and the end an int, so code that
   * shows or compares a date range must convert them separately.
   */
  private String start_play_date;
  private int end_play_date;

  /**
   * Int flags rather than booleans; nothing here restricts them to 0 or 1.
   */
  private int is_has_coupon;
  private int is_has_spell;

  private int sales_num;
  private String avatar;
  private int face_order_count;

  public String getAddress() {
    return address;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getCity_name() {
    return city_name;
  }

  public String getCourse_cover() {
    return course_cover;
  }

  public int getCourse_type() {
    return course_type;
  }

  /**
   * Returns an int, unlike getStart_play_date, which returns a String.
   */
  public int getEnd_play_date() {
    return end_play_date;
  }

  public int getFace_order_count() {
    return face_order_count;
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

  public String getProvince_name() {
    return province_name;
  }

  public int getSales_num() {
    return sales_num;
  }

  public int getSpell_price() {
    return spell_price;
  }

  public String getStart_play_date() {
    return start_play_date;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTeacher() {
    return teacher;
  }

  public String getTitle() {
    return title;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setCity_name(String city_name) {
    this.city_name = city_name;
  }

  public void setCourse_cover(String course_cover) {
    this.course_cover = course_cover;
  }

  public void setCourse_type(int course_type) {
    this.course_type = course_type;
  }

  /**
   * Takes an int to match the field, so a textual date cannot be set here directly.
   */
  public void setEnd_play_date(int end_play_date) {
    this.end_play_date = end_play_date;
  }

  public void setFace_order_count(int face_order_count) {
    this.face_order_count = face_order_count;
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

  public void setProvince_name(String province_name) {
    this.province_name = province_name;
  }

  public void setSales_num(int sales_num) {
    this.sales_num = sales_num;
  }

  public void setSpell_price(int spell_price) {
    this.spell_price = spell_price;
  }

  public void setStart_play_date(String start_play_date) {
    this.start_play_date = start_play_date;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTeacher(String teacher) {
    this.teacher = teacher;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
