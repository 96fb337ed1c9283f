/*
 * Opens the detail page for a tapped teacher row by starting TeacherDetailActivity with the row's
 * teacher id under EXTRA_TEACHER_ID, the key that activity reads in processLogic. The position and
 * view are unused.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;

class TeacherListItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<TeacherInfoBean>{
    final TeacherListActivity activity;

    TeacherListItemClickListener(TeacherListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, View v, TeacherInfoBean teacherInfo) {
        // The list activity stays below on the back stack, so going back from the detail returns
        // to the list.
        Intent intent = new Intent(activity,TeacherDetailActivity.class);
        intent.putExtra(TeacherDetailActivity.EXTRA_TEACHER_ID,teacherInfo.getTeacher_id());
        activity.startActivity(intent);
    }
}
