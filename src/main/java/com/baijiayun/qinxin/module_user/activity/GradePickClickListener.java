/*
 * Opens a picker of grades for UpdateUserInfoActivity and hands the chosen grade to
 * GradePickListener.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.picker.AttrPicker;
import com.baijiayun.qinxin.module_user.bean.GradeBean;

class GradePickClickListener implements View.OnClickListener {

    final UpdateUserInfoActivity activity;

    GradePickClickListener(UpdateUserInfoActivity updateUserInfoActivity) {
        this.activity = updateUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        // The activity parses the grade list's toString() form into picker items, so the user's
        // grade and its list must be non-null.
        AttrPicker<GradeBean> gradePicker = new AttrPicker<GradeBean>(this.activity, activity.getGradeList(activity.userBean.getGrade().getList().toString()));
        gradePicker.setOnItemPickListener(new GradePickListener(this));
        gradePicker.show();
    }
}
