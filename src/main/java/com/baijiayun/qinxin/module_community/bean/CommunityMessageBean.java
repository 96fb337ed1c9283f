/*
 * Holds one community message as an int type code plus text, and carries it across a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: the int first, then the
 * string.
 */
package com.baijiayun.qinxin.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 社区消息类
 */
public class CommunityMessageBean implements Parcelable {
    private int type;
    private String message;
    /**
     * Type codes for the type field; nothing here checks that a stored type is one of them.
     */
    public static final int TYPE_TOPIC_PUBLISH = 2;
    public static final int TYPE_GROUP_JOIN = 1;

    /**
     * Leaves type at 0, which matches neither constant, and message at null until the setters run.
     */
    public CommunityMessageBean() {
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.message);
    }

    public CommunityMessageBean(int type, String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a change in order on either side
     * shifts every value.
     */
    protected CommunityMessageBean(Parcel in) {
        this.type = in.readInt();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<CommunityMessageBean> CREATOR = new Parcelable.Creator<CommunityMessageBean>() {
        @Override
        public CommunityMessageBean createFromParcel(Parcel source) {
            return new CommunityMessageBean(source);
        }

        @Override
        public CommunityMessageBean[] newArray(int size) {
            return new CommunityMessageBean[size];
        }
    };
}
