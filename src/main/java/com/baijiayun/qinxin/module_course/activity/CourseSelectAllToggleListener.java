package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

/**
 * 全选切换(非全选,全选状态的切换)
 */
class CourseSelectAllToggleListener implements View.OnClickListener {
    final CourseSelectClassActivity courseSelectClassActivity;

    CourseSelectAllToggleListener(CourseSelectClassActivity courseSelectClassActivity) {
        this.courseSelectClassActivity = courseSelectClassActivity;
    }

    @Override
    public void onClick(View v) {
        // The tag must already hold a Boolean, or unboxing it throws. This listener reads the tag
        // and writes back the new state after each toggle.
        if ((boolean) courseSelectClassActivity.all_select_ll.getTag()) {
            courseSelectClassActivity.imageSelect(false);
            courseSelectClassActivity.mAdapter.setSelect(false);
            courseSelectClassActivity.all_select_ll.setTag(false);
        } else {
            courseSelectClassActivity.imageSelect(true);
            courseSelectClassActivity.mAdapter.setSelect(true);
            courseSelectClassActivity.all_select_ll.setTag(true);
        }
        courseSelectClassActivity.mAdapter.notifyDataSetChanged();
    }
}
