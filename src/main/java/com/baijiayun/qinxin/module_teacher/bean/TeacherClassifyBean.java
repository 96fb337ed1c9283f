package com.baijiayun.qinxin.module_teacher.bean;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

/**
 * A teacher category with its sub-categories under "child" (none for a leaf).
 */
public class TeacherClassifyBean extends BaseAttributes {
    private int id;
    private String name;
    private List<TeacherClassifyBean> child;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<TeacherClassifyBean> getChild() {
        return child;
    }
}
