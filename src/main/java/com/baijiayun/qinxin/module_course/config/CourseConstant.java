/*
 * Play-state codes run 1 through 4; no constant exists for 0 or any other value.
 */
package com.baijiayun.qinxin.module_course.config;

public class CourseConstant {

    /**
     * 1.未开始 2.进行中 3.已结束 4.回放视频
     */
    public static final int PLAY_TYPE_NOT_START=1;
    public static final int PLAY_TYPE_PROCESSING=2;
    public static final int PLAY_TYPE_STOP=3;
    public static final int PLAY_TYPE_REPLAY=4;
}
