/*
 * Holds one comment row. The id, author, time and content are read-only, while the two counts and
 * the caller's two statuses have setters, so a row can be changed in place after a like or an
 * oppose.
 */
package com.baijiayun.qinxin.module_public.bean;

/**
 * A comment on a news item. like_status and oppose_status are 1 when the calling user has liked or
 * opposed it (2 once withdrawn); created_at is in seconds.
 */
public class NewsCommentBean {

    private int id;
    private String avatar;
    /**
     * created_at is a long number of seconds, so it must be multiplied by 1000 for millisecond
     * APIs such as Date; for example, 1500000000 becomes 1500000000000.
     */
    private long created_at;
    private String user_nickname;
    private String content;
    private int support;
    private int oppose;
    private int like_status;
    private int oppose_status;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getContent() {
        return content;
    }

    public int getSupport() {
        return support;
    }

    /**
     * Changing a count does not touch like_status or oppose_status, so callers update each count
     * and its status themselves.
     */
    public void setSupport(int support) {
        this.support = support;
    }

    public int getOppose() {
        return oppose;
    }

    public void setOppose(int oppose) {
        this.oppose = oppose;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public int getOppose_status() {
        return oppose_status;
    }

    public void setOppose_status(int oppose_status) {
        this.oppose_status = oppose_status;
    }
}
