/*
 * Read-only banner entry: no setter or constructor assigns the fields, so they keep whatever the
 * response parser fills in, else 0 or null.
 */
package com.baijiayun.qinxin.module_main.bean;

/**
 * 课程分类轮播图: jump_type 1 opens the course shop_id, 2 the web page jump_url.
 */
public class MainBannerBean {

    private String title;
    private String banner_url;
    private int jump_type;
    private String jump_url;
    private int shop_id;

    public String getTitle() {
        return title;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getShop_id() {
        return shop_id;
    }
}
