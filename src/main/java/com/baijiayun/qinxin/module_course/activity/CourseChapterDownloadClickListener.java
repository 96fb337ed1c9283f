/*
 * Bridges the chapter adapter's download callback to the chapter activity: a tap on a row's
 * download icon calls the activity's play method with that row's item and true as the second
 * argument.
 */
package com.baijiayun.qinxin.module_course.activity;

import com.baijiayun.qinxin.module_course.adapter.CourseChapterAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseChapterItemInfo;

/**
 * 下载按钮事件
 */
class CourseChapterDownloadClickListener implements CourseChapterAdapter.OnDownloadClickListener {
    final CourseChapterActivity courseChapterActivity;

    CourseChapterDownloadClickListener(CourseChapterActivity courseChapterActivity) {
        this.courseChapterActivity = courseChapterActivity;
    }

    @Override
    public void onDownloadClick(CourseChapterItemInfo entity) {
        courseChapterActivity.play(entity, true);
    }
}
