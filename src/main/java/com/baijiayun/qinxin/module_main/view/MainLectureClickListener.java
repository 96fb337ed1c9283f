/*
 * Forwards a click on a MainLectureView to its listener as type 1 with the face course's
 * course_id, and ignores the click while the listener or the bean is null.
 */
package com.baijiayun.qinxin.module_main.view;

import android.view.View;

class MainLectureClickListener implements View.OnClickListener {
    final MainLectureView lectureView;

    MainLectureClickListener(MainLectureView lectureView) {
        this.lectureView = lectureView;
    }

    public void onClick(View v) {
        if (this.lectureView.listener != null && this.lectureView.mFaceCourseBean != null) {
            this.lectureView.listener.onCourseClick(1, this.lectureView.mFaceCourseBean.getCourse_id());
        }
    }
}
