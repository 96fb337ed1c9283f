/*
 * Holds one comment on a topic as plain fields with getters and setters; it is not Parcelable. A
 * comment can carry another TopicCommentBean in parent, next to the numeric parent_id, so a reply
 * may hold its parent comment as an object.
 */
package com.baijiayun.qinxin.module_community.bean;

/**
 * 帖子评论
 */
public class TopicCommentBean {

    private int id;
    /**
     * Links the comment to its topic by id; nothing here checks the value.
     */
    private int question_id;
    private int parent_id;
    private int user_id;
    private String user_name;
    private String user_nickname;
    private String avatar;
    private int created_id;
    private String content;
    /**
     * An int here, while TopicInfoBean and TopicDetailInfo keep created_at as a String, so code
     * must not treat the two the same way.
     */
    private int created_at;
    /**
     * An int flag, not a boolean; the class gives no meaning to any value, and an unset value is
     * 0.
     */
    private int is_anonymity;
    private int reply_count;
    /**
     * Null unless set; parent_id and parent are separate, so setting one does not change the
     * other.
     */
    private TopicCommentBean parent;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getCreated_id() {
        return created_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_anonymity() {
        return is_anonymity;
    }

    public TopicCommentBean getParent() {
        return parent;
    }

    public int getParent_id() {
        return parent_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getUser_id() {
        return user_id;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setCreated_id(int created_id) {
        this.created_id = created_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_anonymity(int is_anonymity) {
        this.is_anonymity = is_anonymity;
    }

    /**
     * Stores the reference given, so later changes to that object show through getParent; a chain
     * of parents has no depth limit here.
     */
    public void setParent(TopicCommentBean parent) {
        this.parent = parent;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
