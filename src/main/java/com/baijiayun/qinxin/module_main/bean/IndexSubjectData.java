/*
 * Parcelable holder for one recommended subject: its id, name and image address, read only through
 * getters after construction.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页推荐专题
 */
public class IndexSubjectData implements Parcelable {

    private int subject_id;
    private String subject_name;
    private String subject_img;

    public IndexSubjectData() {
    }

    /**
     * Reads in the same order writeToParcel writes, int id then name then image; changing one
     * order without the other shifts every field.
     */
    protected IndexSubjectData(Parcel in) {
        subject_id = in.readInt();
        subject_name = in.readString();
        subject_img = in.readString();
    }

    public static final Creator<IndexSubjectData> CREATOR = new Creator<IndexSubjectData>() {
        @Override
        public IndexSubjectData createFromParcel(Parcel in) {
            return new IndexSubjectData(in);
        }

        @Override
        public IndexSubjectData[] newArray(int size) {
            return new IndexSubjectData[size];
        }
    };

    public int getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_img() {
        return subject_img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format shared with the Parcel constructor above, so both must
        // change together.
        parcel.writeInt(subject_id);
        parcel.writeString(subject_name);
        parcel.writeString(subject_img);
    }
}
