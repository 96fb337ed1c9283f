/*
 * Passes the picked year, month and day to the presenter and shows them joined by "-", the form
 * BirthdayPickClickListener splits again when the picker reopens.
 */
package com.baijiayun.qinxin.module_user.activity;

import com.baijiayun.basic.widget.picker.BJYDatePicker;

class BirthdayPickListener implements BJYDatePicker.OnYearMonthDayPickListener {


    final BirthdayPickClickListener holder;

    BirthdayPickListener(BirthdayPickClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        holder.activity.mPresenter.handlePickBirthDay(year, month, day);
        holder.activity.mBirthTv.setText(year + "-" + month + "-" + day);
    }
}
