/*
 * Holds one topic entry with text, image list, counts, flags, author and group, and is not
 * Parcelable. The getContent and setContent pair reads and writes the content_txt field, so its
 * accessor names differ from its field name. All fields start at 0 or null.
 */
package com.baijiayun.qinxin.module_community.bean;

import java.util.List;

public class TopicInfoBean {

    private int id;
    /**
     * id and question_id are kept apart; nothing here ties one to the other.
     */
    private int question_id;
    private String title;
    private String avatar;
    private String user_name;
    private String user_nickname;
    private int is_anonymity;
    /**
     * Reached only through getContent and setContent; there is no getContent_txt.
     */
    private String content_txt;
    private int like_count;
    private int comment_count;
    private int read_count;
    private int created_id;
    /**
     * A String, as in TopicDetailInfo, unlike the int created_at of TopicCommentBean.
     */
    private String created_at;
    private int group_id;
    private String group_name;
    private int is_top;
    private int is_recommend;
    private int is_hot;
    private int is_essence;
    /**
     * Null until set; an empty list and null are kept apart.
     */
    private List<String> content_img;

    public String getAvatar() {
        return avatar;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content_txt;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<String> getContent_img() {
        return content_img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreated_id() {
        return created_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getId() {
        return id;
    }

    public int getIs_anonymity() {
        return is_anonymity;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getRead_count() {
        return read_count;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Stores the value in content_txt, the field that getContent returns.
     */
    public void setContent(String content_txt) {
        this.content_txt = content_txt;
    }

    /**
     * Keeps the reference given, so later changes to that list show through getContent_img.
     */
    public void setContent_img(List<String> content_img) {
        this.content_img = content_img;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_id(int created_id) {
        this.created_id = created_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_anonymity(int is_anonymity) {
        this.is_anonymity = is_anonymity;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
