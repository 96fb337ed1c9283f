/*
 * Bundles the two sources of filter options for the teacher list. TeacherFilterCombiner fills it,
 * and the list view receives it through onFilterSuccess.
 */
package com.baijiayun.qinxin.module_teacher.bean;

import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;

public class TeacherFilterBean {

    private List<TeacherClassifyBean> classifyList;
    /**
     * The wildcard lets a List<CustomAttributes> be stored. Readers get elements as BaseAttributes
     * but cannot add to the list.
     */
    private List<? extends BaseAttributes> filterList;

    public List<TeacherClassifyBean> getClassifyList() {
        return classifyList;
    }

    public List<? extends BaseAttributes> getFilterList() {
        return filterList;
    }

    public void setClassifyList(List<TeacherClassifyBean> classifyList) {
        this.classifyList = classifyList;
    }

    public void setFilterList(List<? extends BaseAttributes> filterList) {
        this.filterList = filterList;
    }
}
