/*
 * Describes one course item inside a course group: id, title, price, cover, browse count, type,
 * teacher name and sales figure. It crosses component boundaries through a Parcel, written and
 * read as a fixed sequence of ints and strings.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexCourseBean implements Parcelable {

    private int id;
    private String title;
    /**
     * price is held as a String and passed through unchanged; nothing in this class parses it.
     */
    private String price;
    private String course_cover;
    private int browse_num;
    private int course_type;
    private String teacher_name;
    /**
     * sales_num is a String while browse_num is an int, so they are parceled with writeString and
     * writeInt respectively.
     */
    private String sales_num;

    public IndexCourseBean() {
    }

    /**
     * Reads id, title, price, cover, browse_num, course_type, teacher_name and sales_num, the
     * order writeToParcel uses. readInt and readString are not interchangeable, so each field's
     * Java type and its position must match on both sides.
     */
    protected IndexCourseBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        price = in.readString();
        course_cover = in.readString();
        browse_num = in.readInt();
        course_type = in.readInt();
        teacher_name = in.readString();
        sales_num = in.readString();
    }

    /**
     * Android looks this field up by its exact name when recreating the object from a Parcel.
     */
    public static final Creator<IndexCourseBean> CREATOR = new Creator<IndexCourseBean>() {
        @Override
        public IndexCourseBean createFromParcel(Parcel in) {
            return new IndexCourseBean(in);
        }

        @Override
        public IndexCourseBean[] newArray(int size) {
            return new IndexCourseBean[size];
        }
    };

    public int getBrowse_num() {
        return browse_num;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the Parcel constructor; both ends must change together.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(course_cover);
        dest.writeInt(browse_num);
        dest.writeInt(course_type);
        dest.writeString(teacher_name);
        dest.writeString(sales_num);
    }
}
