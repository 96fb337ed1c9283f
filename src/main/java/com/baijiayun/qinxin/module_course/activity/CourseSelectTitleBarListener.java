/*
 * Title-bar callback for the class-selection screen; other action codes and the extra string are
 * ignored, leaving the page open.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

/**
 * 标题栏 action 为 2 时关闭页面
 */
class CourseSelectTitleBarListener implements TopBarView.OnTitleBarListener {
    final CourseSelectClassActivity courseSelectClassActivity;

    CourseSelectTitleBarListener(CourseSelectClassActivity courseSelectClassActivity) {
        this.courseSelectClassActivity = courseSelectClassActivity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            courseSelectClassActivity.finish();
        }
    }
}
