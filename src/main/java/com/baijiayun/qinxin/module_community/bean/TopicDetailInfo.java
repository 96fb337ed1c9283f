/*
 * Holds the full detail of one topic: text, counts, flags, author, group and a detail URL. It has
 * no constructor of its own and is not Parcelable, so a new instance has all ints at 0 and all
 * strings at null until the setters run. Each setter only stores its own value; nothing here keeps
 * related fields in line with each other.
 */
package com.baijiayun.qinxin.module_community.bean;

public class TopicDetailInfo {

    private int id;
    private String title;
    /**
     * The full content text; TopicInfoBean stores its text in content_txt instead.
     */
    private String content;
    private int like_count;
    private int comment_count;
    /**
     * The is_ flags and like_status are plain ints, so an unset flag reads as 0 and the class
     * itself accepts any value.
     */
    private int is_collect;
    private int is_hot;
    private int is_top;
    private int is_recommend;
    private int is_essence;
    private int read_count;
    /**
     * A String, not a number, so no date arithmetic is done here.
     */
    private String created_at;
    private String avatar;
    private String user_name;
    private String user_nickname;
    private int created_id;
    private int group_id;
    private String group_name;
    private int is_anonymity;
    private int like_status;
    /**
     * The only camel-case field, next to the underscore names of the others.
     */
    private String appDetailUrl;

    public String getAppDetailUrl() {
        return appDetailUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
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

    public int getIs_collect() {
        return is_collect;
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

    public int getLike_status() {
        return like_status;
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

    public void setAppDetailUrl(String appDetailUrl) {
        this.appDetailUrl = appDetailUrl;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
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

    /**
     * Only stores the count; it does not touch like_status, so a caller changing the like state
     * must set both.
     */
    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    /**
     * Independent of like_count; setting it does not raise or lower the count.
     */
    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    /**
     * Any int is accepted, including negatives.
     */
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
