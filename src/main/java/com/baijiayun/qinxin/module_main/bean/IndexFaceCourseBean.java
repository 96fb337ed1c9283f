/*
 * Carries one in-person course entry from IndexBean's faceCourseList. It holds course id and type,
 * title, cover, price, start and end values, teacher details, a sales figure, and a location split
 * into province, city and address. getFullAddress joins the three location parts into one string.
 * The fourteen fields, three ints and eleven strings, cross a Parcel in one fixed order, with
 * course_id first and end_play_date last.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexFaceCourseBean implements Parcelable {

    private int course_id;
    private String title;
    private int course_type;
    private String course_cover;
    private String start_play_date;
    private String price;
    /**
     * teacher_id is a String, unlike the int course_id.
     */
    private String teacher_id;
    private String address;
    private String sales_num;
    private String province_name;
    private String city_name;
    private String teacher_name;
    private String teacher_avatar;
    /**
     * start_play_date is a String but end_play_date is an int, so they use different Parcel calls,
     * and comparing the two needs a conversion.
     */
    private int end_play_date;

    public IndexFaceCourseBean() {
    }

    /**
     * Reads the same sequence writeToParcel writes. province_name, city_name and address stay
     * three separate strings and come back as such.
     */
    protected IndexFaceCourseBean(Parcel in) {
        course_id = in.readInt();
        title = in.readString();
        course_type = in.readInt();
        course_cover = in.readString();
        start_play_date = in.readString();
        price = in.readString();
        teacher_id = in.readString();
        address = in.readString();
        sales_num = in.readString();
        province_name = in.readString();
        city_name = in.readString();
        teacher_name = in.readString();
        teacher_avatar = in.readString();
        end_play_date = in.readInt();
    }

    public static final Creator<IndexFaceCourseBean> CREATOR = new Creator<IndexFaceCourseBean>() {
        @Override
        public IndexFaceCourseBean createFromParcel(Parcel in) {
            return new IndexFaceCourseBean(in);
        }

        @Override
        public IndexFaceCourseBean[] newArray(int size) {
            return new IndexFaceCourseBean[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_id() {
        return course_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getEnd_play_date() {
        return end_play_date;
    }

    public String getPrice() {
        return price;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getSales_num() {
        return sales_num;
    }

    public String getStart_play_date() {
        return start_play_date;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setEnd_play_date(int end_play_date) {
        this.end_play_date = end_play_date;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public void setStart_play_date(String start_play_date) {
        this.start_play_date = start_play_date;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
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
     * Concatenates province, city and address with no separator, so "P" + "C" + "12 Main St" gives
     * "PC12 Main St". Java string concatenation turns a null part into the text "null", so that
     * text appears if any part is unset.
     */
    public String getFullAddress() {
        return province_name + city_name + address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts with the int course_id and ends with the int end_play_date. The constructor reads
        // in the same order, so new fields must be added at the same place on both sides.
        dest.writeInt(course_id);
        dest.writeString(title);
        dest.writeInt(course_type);
        dest.writeString(course_cover);
        dest.writeString(start_play_date);
        dest.writeString(price);
        dest.writeString(teacher_id);
        dest.writeString(address);
        dest.writeString(sales_num);
        dest.writeString(province_name);
        dest.writeString(city_name);
        dest.writeString(teacher_name);
        dest.writeString(teacher_avatar);
        dest.writeInt(end_play_date);
    }
}
