/*
 * Plain holder for the group part of an order detail response. It stores ids, start and end values
 * as ints, a creator id, two type fields, a user count, a status and a list of GroupUserItem
 * entries. It is not Parcelable and has no logic beyond getters and setters, so values arrive only
 * through its setters or by reflective deserialization.
 */
package com.baijiayun.qinxin.module_order.bean;

import java.util.List;

import www.baijiayun.module_common.groupbuy.bean.GroupUserItem;

public class OrderGroupInfo {

    private int group_id;
    private int start_time;
    private int end_time;
    private int create_user_id;
    private int type;
    private int type_id;
    private int spell_id;
    /**
     * Stored separately from userList, so nothing here keeps it equal to userList's size.
     */
    private int user_num;
    private int status;
    /**
     * Null until set; nothing here replaces it with an empty list, so callers should check before
     * iterating.
     */
    private List<GroupUserItem> userList;

    public int getCreate_user_id() {
        return create_user_id;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public List<GroupUserItem> getUserList() {
        return userList;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setUserList(List<GroupUserItem> userList) {
        this.userList = userList;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }
}
