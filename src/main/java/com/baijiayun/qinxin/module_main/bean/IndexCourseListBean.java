/*
 * Pairs a group id and name with the IndexCourseBean items in that group, and writes the three to
 * a Parcel as two strings followed by a typed list. IndexBean keeps a list of these groups, and
 * the group count feeds its view count.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IndexCourseListBean implements Parcelable {

    /**
     * id is a String here, while IndexCourseBean uses an int id.
     */
    private String id;
    private String name;
    private List<IndexCourseBean> course_list;

    public IndexCourseListBean() {
    }

    /**
     * course_list is rebuilt through IndexCourseBean.CREATOR, and a null list written by
     * writeTypedList reads back as null.
     */
    protected IndexCourseListBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        course_list = in.createTypedArrayList(IndexCourseBean.CREATOR);
    }

    public static final Creator<IndexCourseListBean> CREATOR = new Creator<IndexCourseListBean>() {
        @Override
        public IndexCourseListBean createFromParcel(Parcel in) {
            return new IndexCourseListBean(in);
        }

        @Override
        public IndexCourseListBean[] newArray(int size) {
            return new IndexCourseListBean[size];
        }
    };

    public List<IndexCourseBean> getCourse_list() {
        return course_list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCourse_list(List<IndexCourseBean> course_list) {
        this.course_list = course_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // writeTypedList writes the elements without class names, so every entry must be an
        // IndexCourseBean for the reading side to decode it.
        dest.writeTypedList(course_list);
    }
}
