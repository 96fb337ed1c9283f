package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.baijiayun.qinxin.module_course.mvp.contract.CourseChapterContract;

/**
 * Requests a token for the activity's current chapter. The id is sent as its string form together
 * with false and null.
 */
class ChapterBjyTokenClickListener implements View.OnClickListener {
    final CourseChapterActivity activity;

    ChapterBjyTokenClickListener(CourseChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((CourseChapterContract.AbstractCourseChapterPresenter) activity.mPresenter).getBjyToken(String.valueOf(activity.chapterId), false, null);
    }
}
