package com.baijiayun.qinxin.module_course.bean;

import java.io.Serializable;

/**
 * A live lesson of the playlist; start and end are in seconds. Serializable because
 * LiveMianListData writes its map of these by serialization.
 */
public class LiveMainListBean implements Serializable {
    private String title;
    private long start_play;
    private long end_play;
    private String course_cover;

    public String getTitle() {
        return title;
    }

    public long getStart_play() {
        return start_play;
    }

    public long getEnd_play() {
        return end_play;
    }

    public String getCourse_cover() {
        return course_cover;
    }
}
