/*
 * Holds three option lists used to build a course filter (course types, free types and sort
 * orders), each row a name paired with a number in a small nested bean. CourseFilterSource turns
 * the course-type and free-type rows into CustomAttributes, and the field names match the
 * course_type, free_type and order_by keys CourseFilterResult writes.
 */
package com.baijiayun.qinxin.module_main.bean;

import java.util.List;

public class CourseOptBean {

    /**
     * Each list stays null until set; CourseFilterSource iterates these lists directly, so a null
     * one throws there.
     */
    private List<CourseTypeListBean> courseTypeList;
    private List<FreeTypeListBean> freeTypeList;
    private List<OrderByListBean> orderByList;

    public List<CourseTypeListBean> getCourseTypeList() {
        return courseTypeList;
    }

    public List<FreeTypeListBean> getFreeTypeList() {
        return freeTypeList;
    }

    public List<OrderByListBean> getOrderByList() {
        return orderByList;
    }

    public void setCourseTypeList(List<CourseTypeListBean> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public void setFreeTypeList(List<FreeTypeListBean> freeTypeList) {
        this.freeTypeList = freeTypeList;
    }

    public void setOrderByList(List<OrderByListBean> orderByList) {
        this.orderByList = orderByList;
    }

    /**
     * course_type becomes the CustomAttributes value in CourseFilterSource; CourseFilterResult
     * omits course_type from its parameters when the chosen value is 0.
     */
    public static class CourseTypeListBean {
        /**
         * name : 普通课程
         * course_type : 1
         */

        private String name;
        private int course_type;

        public String getName() {
            return name;
        }

        public int getCourse_type() {
            return course_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }
    }

    /**
     * The sample pairs free_type 0 with the all-types option, the same number as
     * CourseFilterResult.ALL_DEFAULT_VALUE, which fills unset filter slots.
     */
    public static class FreeTypeListBean {
        /**
         * name : 全部类型
         * free_type : 0
         */

        private String name;
        private int free_type;

        public String getName() {
            return name;
        }

        public int getFree_type() {
            return free_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setFree_type(int free_type) {
            this.free_type = free_type;
        }
    }

    /**
     * CourseFilterSource does not read these rows; it converts only the course-type and free-type
     * lists.
     */
    public static class OrderByListBean {
        /**
         * name : 默认排序
         * order_by : 0
         */

        private String name;
        private int order_by;

        public String getName() {
            return name;
        }

        public int getOrder_by() {
            return order_by;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_by(int order_by) {
            this.order_by = order_by;
        }
    }
}
