/*
 * Hands the GradeBean chosen in an AttrPicker to the UserActivity presenter through the owning
 * item click listener; the position is ignored.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.picker.AttrPicker;
import com.baijiayun.qinxin.module_user.bean.GradeBean;

class UserGradePickListener implements AttrPicker.OnItemPickListener<GradeBean> {
    final UserInfoItemClickListener owner;

    UserGradePickListener(UserInfoItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemPicked(int position, GradeBean item) {

        owner.activity.mPresenter.handlePickGrade(item);
    }
}
