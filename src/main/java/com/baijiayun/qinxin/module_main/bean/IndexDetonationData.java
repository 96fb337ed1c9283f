/*
 * Stores one item of IndexBean's todayDetonationList: id, title, cover, type, sales figure and
 * comment grade. The Parcel constructor appears after writeToParcel in the source, but it reads
 * the same six fields in the same order, ints with readInt and strings with readString.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 今日爆款实体类
 */
public class IndexDetonationData implements Parcelable {

    private int id;
    private String title;
    private String course_cover;
    private int course_type;
    private String sales_num;
    /**
     * comment_grade is kept as a String, so any numeric use has to parse it outside this class.
     */
    private String comment_grade;

    /**
     * Leaves all fields at their defaults: 0 for the ints and null for the strings.
     */
    public IndexDetonationData() {
    }

    public String getComment_grade() {
        return comment_grade;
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

    public String getSales_num() {
        return sales_num;
    }

    public String getTitle() {
        return title;
    }

    public void setComment_grade(String comment_grade) {
        this.comment_grade = comment_grade;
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

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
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
        // The order is id, title, cover, type, sales_num, comment_grade, and the Parcel
        // constructor below must read exactly this sequence.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(course_cover);
        dest.writeInt(course_type);
        dest.writeString(sales_num);
        dest.writeString(comment_grade);
    }

    protected IndexDetonationData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        course_cover = in.readString();
        course_type = in.readInt();
        sales_num = in.readString();
        comment_grade = in.readString();
    }

    /**
     * Android locates this field by name when recreating the object from a Parcel, and newArray
     * gives an array of null slots.
     */
    public static final Creator<IndexDetonationData> CREATOR = new Creator<IndexDetonationData>() {
        @Override
        public IndexDetonationData createFromParcel(Parcel in) {
            return new IndexDetonationData(in);
        }

        @Override
        public IndexDetonationData[] newArray(int size) {
            return new IndexDetonationData[size];
        }
    };
}
