package com.baijiayun.qinxin.module_public.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a news list. The id is text, because the detail screen reads it as a String extra;
 * updated_at is in seconds, as text.
 */
public class NewsListItemBean {

    private String id;
    private String picture;
    private String information_title;
    @SerializedName("abstract")
    private String summary;
    private int click_rate;
    private int comment_count;
    private String updated_at;

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getInformation_title() {
        return information_title;
    }

    public String getAbstract() {
        return summary;
    }

    public int getClick_rate() {
        return click_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
