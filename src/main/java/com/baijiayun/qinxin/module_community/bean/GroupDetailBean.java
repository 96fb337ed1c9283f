/*
 * Groups one GroupInfoBean with the list of GroupUserBean members and carries both across a Parcel
 * by nesting the two Parcelable types. The constructor and writeToParcel must keep the same order.
 */
package com.baijiayun.qinxin.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 小组详情
 */
public class GroupDetailBean implements Parcelable {

    private GroupInfoBean group_info;
    private List<GroupUserBean> user_list;

    protected GroupDetailBean(Parcel in) {
        // readParcelable needs GroupInfoBean's class loader to rebuild the class named in the
        // parcel; the list is rebuilt with GroupUserBean.CREATOR, which pairs with writeTypedList.
        group_info = in.readParcelable(GroupInfoBean.class.getClassLoader());
        user_list = in.createTypedArrayList(GroupUserBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupDetailBean> CREATOR = new Parcelable.Creator<GroupDetailBean>() {
        @Override
        public GroupDetailBean createFromParcel(Parcel in) {
            return new GroupDetailBean(in);
        }

        @Override
        public GroupDetailBean[] newArray(int size) {
            return new GroupDetailBean[size];
        }
    };


    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public List<GroupUserBean> getUser_list() {
        return user_list;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public void setUser_list(List<GroupUserBean> user_list) {
        this.user_list = user_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null group_info or user_list is written as null and comes back as null, so the getters
        // can return null after a round trip.
        dest.writeParcelable(this.group_info, flags);
        dest.writeTypedList(this.user_list);
    }
}
