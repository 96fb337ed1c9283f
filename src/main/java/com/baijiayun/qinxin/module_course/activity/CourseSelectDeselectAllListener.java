/*
 * Clears every selection in the class list: the adapter is set unselected, the select-all image is
 * reset and the list is redrawn.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.view.View;

/**
 * 取消全选
 */
class CourseSelectDeselectAllListener implements View.OnClickListener {
    final CourseSelectClassActivity courseSelectClassActivity;

    CourseSelectDeselectAllListener(CourseSelectClassActivity courseSelectClassActivity) {
        this.courseSelectClassActivity = courseSelectClassActivity;
    }

    @Override
    public void onClick(View v) {
        courseSelectClassActivity.mAdapter.setSelect(false);
        courseSelectClassActivity.imageSelect(false);
        courseSelectClassActivity.mAdapter.notifyDataSetChanged();
        // Resetting the tag keeps the select-all toggle in step, so its next tap selects
        // everything.
        courseSelectClassActivity.all_select_ll.setTag(false);
    }
}
