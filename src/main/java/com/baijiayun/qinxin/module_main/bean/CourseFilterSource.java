/*
 * Assembles the choices a course filter shows: a classify list kept as given, and a list of filter
 * groups built from a CourseOptBean. Each factory converts the bean's option rows into
 * CustomAttributes name/value pairs, wraps each group under a heading, then appends the caller's
 * extra groups after them. initWithSource emits a course-type group and then a free-type group;
 * initWithoutCourseType emits only the free-type group, so group positions differ between the two.
 */
package com.baijiayun.qinxin.module_main.bean;

import com.nj.baijiayun.logger.log.Logger;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.bean.BaseAttributes;
import www.baijiayun.module_common.bean.CustomAttributes;

public class CourseFilterSource {

    private List<? extends BaseAttributes> classify;
    private List<BaseAttributes> filter;

    /**
     * Converts elements in input order. An element whose conversion throws is logged and skipped,
     * so the result can be shorter than the input. A null originFilter throws when the loop
     * starts.
     */
    public static <T> List<CustomAttributes> changeToAbstractAttributes(List<T> originFilter, Function<T, CustomAttributes> changeable) {
        List<CustomAttributes> attributeList = new ArrayList<>();
        for (T filter : originFilter) {
            try {
                attributeList.add(changeable.apply(filter));
            } catch (Exception e) {
                Logger.log("the originFilter can not be change to " + BaseAttributes.class.getCanonicalName());
            }
        }
        return attributeList;
    }

    public static CourseFilterSource initWithSource(List<? extends BaseAttributes> classifyList,
                                                    CourseOptBean optBean,
                                                    List<CustomAttributes> defaultFilterList) {
        CourseFilterSource courseFilterSource = new CourseFilterSource();
        courseFilterSource.setClassify(classifyList);

        List<BaseAttributes> filter = new ArrayList<>();
        // Course-type rows become name/course_type pairs, grouped under one heading as the first
        // filter entry.
        List<CustomAttributes> courseTypeList = changeToAbstractAttributes(optBean.getCourseTypeList(), param -> new CustomAttributes(param.getName(), param.getCourse_type()));
        filter.add(new CustomAttributes("类别", courseTypeList));
        List<CustomAttributes> freeTypeList = changeToAbstractAttributes(optBean.getFreeTypeList(), param -> new CustomAttributes(param.getName(), param.getFree_type()));
        filter.add(new CustomAttributes("价格", freeTypeList));
        // setFilter stores this same list object, so the addAll below still adds to the stored
        // filter.
        courseFilterSource.setFilter(filter);
        filter.addAll(defaultFilterList);
        return courseFilterSource;
    }


    public static CourseFilterSource initWithoutCourseType(List<? extends BaseAttributes> classifyList,
                                                           CourseOptBean optBean,
                                                           List<CustomAttributes> defaultFilterList) {
        CourseFilterSource courseFilterSource = new CourseFilterSource();
        courseFilterSource.setClassify(classifyList);

        List<BaseAttributes> filter = new ArrayList<>();

        List<CustomAttributes> freeTypeList = changeToAbstractAttributes(optBean.getFreeTypeList(), param -> new CustomAttributes(param.getName(), param.getFree_type()));
        filter.add(new CustomAttributes("价格", freeTypeList));
        courseFilterSource.setFilter(filter);
        // The caller's groups follow the single free-type group, so here they start at index 1,
        // not 2.
        filter.addAll(defaultFilterList);
        return courseFilterSource;
    }

    public List<BaseAttributes> getClassify() {
        // Returns the same list passed to setClassify, cast from its wildcard type without
        // copying.
        return (List<BaseAttributes>) classify;
    }

    public void setClassify(List<? extends BaseAttributes> classify) {
        this.classify = classify;
    }

    public List<BaseAttributes> getFilter() {
        return filter;
    }

    public void setFilter(List<BaseAttributes> filter) {
        this.filter = filter;
    }
}
