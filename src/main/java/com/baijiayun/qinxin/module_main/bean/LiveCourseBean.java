package com.baijiayun.qinxin.module_main.bean;

import java.util.List;

/**
 * 直播课程表: the live chapters of the asked day (list) and the days of its month that have one
 * (days, as "yyyy-MM-dd").
 */
public class LiveCourseBean {

    private List<ListBean> list;
    private List<String> days;

    public List<ListBean> getList() {
        return list;
    }

    public List<String> getDays() {
        return days;
    }

    public static class ListBean {
        private String name;
        private boolean publicClass;
        private long start_play;
        private long end_play;
        private int shop_id;

        public String getName() {
            return name;
        }

        public boolean isPublicClass() {
            return publicClass;
        }

        public long getStart_play() {
            return start_play;
        }

        public long getEnd_play() {
            return end_play;
        }

        public int getShop_id() {
            return shop_id;
        }
    }
}
