/*
 * Carries an ordered map of LiveMainListBean lists plus a list of title strings across Android
 * Parcel boundaries. writeToParcel stores the map as one Serializable and then the titles, and the
 * protected constructor, reached through CREATOR, reads them back in that same order.
 */
package com.baijiayun.qinxin.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;

public class LiveMianListData implements Parcelable {

    /**
     * LinkedHashMap keeps keys in insertion order; writeSerializable requires every key and list
     * element to be Serializable, or writing fails.
     */
    private LinkedHashMap<String, List<LiveMainListBean>> map;
    private List<String> titles;

    public LinkedHashMap<String, List<LiveMainListBean>> getMap() {
        return map;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setMap(LinkedHashMap<String, List<LiveMainListBean>> map) {
        this.map = map;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor; swapping these two lines
        // would read the map bytes as the string list.
        dest.writeSerializable(this.map);
        dest.writeStringList(this.titles);
    }

    public LiveMianListData() {
    }

    protected LiveMianListData(Parcel in) {
        // Unchecked cast, since readSerializable returns Object; a map written as null comes back
        // as null.
        this.map = (LinkedHashMap<String, List<LiveMainListBean>>) in.readSerializable();
        this.titles = in.createStringArrayList();
    }

    public static final Parcelable.Creator<LiveMianListData> CREATOR = new Parcelable.Creator<LiveMianListData>() {
        @Override
        public LiveMianListData createFromParcel(Parcel source) {
            return new LiveMianListData(source);
        }

        @Override
        public LiveMianListData[] newArray(int size) {
            return new LiveMianListData[size];
        }
    };
}
