package com.baijiayun.qinxin.module_library.bean;

/**
 * One category of the library, a tab of its home.
 */
public class LibraryClassifyBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
