/*
 * Click handler that asks the chapter screen's presenter for a token for the current chapter id,
 * passing false and null as the other two arguments.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

class ChapterBjyTokenClickListener implements View.OnClickListener {
    final CourseChapterActivity activity;

    ChapterBjyTokenClickListener(CourseChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.getBjyToken(String.valueOf(activity.chapterId), false, null);
    }
}
