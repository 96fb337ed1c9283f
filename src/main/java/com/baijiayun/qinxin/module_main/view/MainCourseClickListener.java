/*
 * Forwards a click on a MainCourseView to its listener as type 1 with the bound course id, and
 * does nothing until both the listener and the bean are set.
 */
package com.baijiayun.qinxin.module_main.view;

import android.view.View;

class MainCourseClickListener implements View.OnClickListener {
    final MainCourseView courseView;

    MainCourseClickListener(MainCourseView courseView) {
        this.courseView = courseView;
    }

    public void onClick(View v) {
        if (this.courseView.listener != null && this.courseView.mCourseBean != null) {
            this.courseView.listener.onCourseClick(1, this.courseView.mCourseBean.getId());
        }
    }
}
