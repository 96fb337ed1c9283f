/*
 * Holds one member of a group (id, user name, avatar) and carries it across a Parcel.
 * GroupDetailBean rebuilds a list of these through CREATOR.
 */
package com.baijiayun.qinxin.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小组已加入的学生信息
 */
public class GroupUserBean implements Parcelable {

    private int id;
    private String user_name;
    private String avatar;

    /**
     * Reads in the order of writeToParcel: the int id, then user_name, then avatar; swapping the
     * two strings on one side only would swap the values.
     */
    protected GroupUserBean(Parcel in) {
        id = in.readInt();
        user_name = in.readString();
        avatar = in.readString();
    }

    public static final Parcelable.Creator<GroupUserBean> CREATOR = new Parcelable.Creator<GroupUserBean>() {
        @Override
        public GroupUserBean createFromParcel(Parcel in) {
            return new GroupUserBean(in);
        }

        @Override
        public GroupUserBean[] newArray(int size) {
            return new GroupUserBean[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null and read back as null, so getUser_name and getAvatar may
     * return null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.user_name);
        dest.writeString(this.avatar);
    }
}
