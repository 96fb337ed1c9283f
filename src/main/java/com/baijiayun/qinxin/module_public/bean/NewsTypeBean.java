package com.baijiayun.qinxin.module_public.bean;

/**
 * A news category: one tab of the news list.
 */
public class NewsTypeBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
