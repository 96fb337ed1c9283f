/*
 * Parcelable wrapper around a single BjyTokenData, written to and read from a Parcel as one nested
 * parcelable.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BjyTokenBean implements Parcelable {

    public BjyTokenBean() {
    }

    protected BjyTokenBean(Parcel in) {
        // Uses BjyTokenData's class loader to recreate the nested object, mirroring the single
        // writeParcelable call; a null chapter_info comes back as null.
        chapter_info = in.readParcelable(BjyTokenData.class.getClassLoader());
    }

    public static final Creator<BjyTokenBean> CREATOR = new Creator<BjyTokenBean>() {
        @Override
        public BjyTokenBean createFromParcel(Parcel in) {
            return new BjyTokenBean(in);
        }

        @Override
        public BjyTokenBean[] newArray(int size) {
            return new BjyTokenBean[size];
        }
    };

    /**
     * Despite its name, returns the single BjyTokenData held in chapter_info, not a list.
     */
    public BjyTokenData getList() {
        return chapter_info;
    }

    public void setList(BjyTokenData chapter_info) {
        this.chapter_info = chapter_info;
    }

    private BjyTokenData chapter_info;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(chapter_info, i);
    }
}
