/*
 * Parcelable wrapper around one list of news items; the list crosses a parcel as a typed list, and
 * IndexNewsBean's CREATOR rebuilds its elements.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 首页资讯分组: one news category with its news.
 */
public class IndexNewsListBean implements Parcelable {

    private List<IndexNewsBean> course_list;

    public IndexNewsListBean() {
    }

    protected IndexNewsListBean(Parcel in) {
        // Must mirror writeToParcel, which writes the typed list read back here; a list written as
        // null comes back as null.
        course_list = in.createTypedArrayList(IndexNewsBean.CREATOR);
    }

    public static final Creator<IndexNewsListBean> CREATOR = new Creator<IndexNewsListBean>() {
        @Override
        public IndexNewsListBean createFromParcel(Parcel in) {
            return new IndexNewsListBean(in);
        }

        @Override
        public IndexNewsListBean[] newArray(int size) {
            return new IndexNewsListBean[size];
        }
    };

    public List<IndexNewsBean> getCourse_list() {
        return course_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(course_list);
    }
}
