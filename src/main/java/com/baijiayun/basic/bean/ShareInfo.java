/*
 * Carries the fields of one share between the code that fills it and the code that sends it; Gson
 * reads and writes it by field name.
 */
package com.baijiayun.basic.bean;

/**
 * What a share sheet sends: title, summary, link and thumbnail URL, plus an optional tip.
 */
public class ShareInfo {

    private String title;
    private String image;
    private String url;
    private String shareTip;
    /**
     * abstract is a Java keyword, so the field is named abstractX and Gson maps it to the JSON key
     * abstract.
     */
    @com.google.gson.annotations.SerializedName("abstract")
    private String abstractX;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbstract() {
        return abstractX;
    }

    public void setAbstract(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShareTip(String shareTip) {
        this.shareTip = shareTip;
    }

    @Override
    public String toString() {
        // shareTip has no getter, but toString still prints it.
        return "ShareInfo{title='" + title + "', abstract='" + abstractX + "', url='" + url
                + "', image='" + image + "', shareTip='" + shareTip + "'}";
    }
}
