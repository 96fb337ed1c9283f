/*
 * Applies a picked grade to UpdateUserInfoActivity: shows its name, passes it to the presenter,
 * and stores its numeric id as a string in gradleId.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.picker.AttrPicker;
import com.baijiayun.qinxin.module_user.bean.GradeBean;

class GradePickListener implements AttrPicker.OnItemPickListener<GradeBean> {

    final GradePickClickListener holder;

    GradePickListener(GradePickClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onItemPicked(int pos, GradeBean grade) {
        holder.activity.mGradleTv.setText(grade.getName());
        holder.activity.mPresenter.handlePickGrade(grade);
        holder.activity.gradleId = String.valueOf(grade.getId());
    }
}
