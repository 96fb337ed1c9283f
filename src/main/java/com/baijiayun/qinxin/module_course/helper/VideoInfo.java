/*
 * Supplies the four titles a download config needs, so any lesson bean can be queued.
 */
package com.baijiayun.qinxin.module_course.helper;

public interface VideoInfo {
    String getBasis_title();

    String getPeriods_title();

    String getClassify_title();

    String getChapter_title();
}
