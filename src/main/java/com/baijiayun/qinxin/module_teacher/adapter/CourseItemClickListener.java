/*
 * Turns course-row clicks from the inner course adapter into clicks on the course list alone, so
 * the outer listener gets course indexes instead of rows of the header-plus-courses list.
 */
package com.baijiayun.qinxin.module_teacher.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;

class CourseItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<TeacherCourseBean> {
    final HeaderRecyclerAdapter adapter;
    final CommonRecyclerAdapter.OnItemClickListener listener;

    CourseItemClickListener(HeaderRecyclerAdapter adapter, CommonRecyclerAdapter.OnItemClickListener eventListener) {
        this.adapter = adapter;
        listener = eventListener;
    }

    @Override
    public void onEvent(int position, View view, TeacherCourseBean itemData) {
        // Shift by one to skip the header row
        int coursePosition = position - 1;
        // The item passed in is not forwarded; the course is read again from itemAdapter at the
        // shifted index, so row 3 yields course 2.
        listener.onEvent(coursePosition, view, adapter.itemAdapter.getItem(coursePosition));
    }
}
