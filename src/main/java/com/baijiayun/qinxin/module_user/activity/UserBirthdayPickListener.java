/*
 * Passes the year, month and day chosen in BJYDatePicker, as strings and unchanged, to the
 * UserActivity presenter reached through the owning item click listener.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.picker.BJYDatePicker;
import com.baijiayun.qinxin.module_user.mvp.contract.UserContract;

class UserBirthdayPickListener implements BJYDatePicker.OnYearMonthDayPickListener {

    final UserInfoItemClickListener owner;

    UserBirthdayPickListener(UserInfoItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        owner.activity.mPresenter.handlePickBirthDay(year, month, day);
    }
}
