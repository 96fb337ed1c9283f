/*
 * Parcelable holder with no fields: writing it puts nothing into the parcel and reading it takes
 * nothing out, so it round-trips as an empty object.
 */
package com.baijiayun.qinxin.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The chapter_info of a BjyTokenBean; nothing in this module reads its content.
 */
public class BjyTokenData implements Parcelable {

    public BjyTokenData() {
    }

    /**
     * Reads nothing, matching writeToParcel, so the parcel's read position is left where it was.
     */
    protected BjyTokenData(Parcel in) {
    }

    public static final Creator<BjyTokenData> CREATOR = new Creator<BjyTokenData>() {
        @Override
        public BjyTokenData createFromParcel(Parcel in) {
            return new BjyTokenData(in);
        }

        @Override
        public BjyTokenData[] newArray(int size) {
            return new BjyTokenData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
