package com.baijiayun.qinxin.module_user.bean;

/**
 * One grade of the profile's grade picker: its id and the name the picker shows.
 */
public class GradeBean {

    private int id;
    private String name;

    public GradeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows each item's text, so the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
