package com.baijiayun.qinxin.module_course.bean;

import java.util.List;

/**
 * A category's courses grouped by year (answer of courseBasis/classify_id=).
 */
public class CourseItemList {
    private List<CourseItemListBean> list;

    public List<CourseItemListBean> getList() {
        return list;
    }
}
