package com.baijiayun.qinxin.module_public.bean;

/**
 * A news item's head (api/app/informationInfo): title, time in seconds, and the page its body is
 * shown from.
 */
public class NewsInfoBean {

    private int id;
    private String information_title;
    private long updated_at;
    private String appDetailUrl;

    public int getId() {
        return id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public String getAppDetailUrl() {
        return appDetailUrl;
    }
}
