/*
 * Holds one group's details and carries all eleven fields across a Parcel. Instances are built
 * from a Parcel through CREATOR, or through the protected constructor by a subclass or
 * same-package code, and then changed with the setters. writeToParcel and the Parcel constructor
 * form a pair that must stay in step field by field.
 */
package com.baijiayun.qinxin.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小组信息
 */
public class GroupInfoBean implements Parcelable{

    /**
     * Both id and group_id are stored and parcelled on their own; nothing here keeps them equal.
     */
    private int id;
    private int group_id;
    private String name;
    private String img;
    private String introduce;
    private String notice;
    private int user_count;
    private int question_count;
    /**
     * A String, unlike the int flag is_group, so it is parcelled with writeString in its slot.
     */
    private String relation;
    private int created_id;
    private int is_group;

    /**
     * Fields are read in the same order writeToParcel writes them, with ints and strings mixed:
     * id, group_id, four strings, two counts, relation, created_id, is_group. Moving one field on
     * only one side shifts the rest; for example, reading relation before question_count would
     * take a string where an int was written.
     */
    protected GroupInfoBean(Parcel in) {
        id = in.readInt();
        group_id = in.readInt();
        name = in.readString();
        img = in.readString();
        introduce = in.readString();
        notice = in.readString();
        user_count = in.readInt();
        question_count = in.readInt();
        relation = in.readString();
        created_id = in.readInt();
        is_group = in.readInt();
    }

    public static final Parcelable.Creator<GroupInfoBean> CREATOR = new Parcelable.Creator<GroupInfoBean>() {
        @Override
        public GroupInfoBean createFromParcel(Parcel in) {
            return new GroupInfoBean(in);
        }

        @Override
        public GroupInfoBean[] newArray(int size) {
            return new GroupInfoBean[size];
        }
    };

    public int getCreated_id() {
        return created_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIs_group() {
        return is_group;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public String getRelation() {
        return relation;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setCreated_id(int created_id) {
        this.created_id = created_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setQuestion_count(int question_count) {
        this.question_count = question_count;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read in the constructor at the same
     * position, or it is lost in transit.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.group_id);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.introduce);
        dest.writeString(this.notice);
        dest.writeInt(this.user_count);
        dest.writeInt(this.question_count);
        dest.writeString(this.relation);
        dest.writeInt(this.created_id);
        dest.writeInt(this.is_group);
    }

}
