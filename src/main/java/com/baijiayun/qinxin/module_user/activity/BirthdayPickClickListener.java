/*
 * Opens a date picker for the user's birthday, preselected from the stored value, and sends the
 * pick to BirthdayPickListener.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.picker.BJYDatePicker;

class BirthdayPickClickListener implements View.OnClickListener {

    final UpdateUserInfoActivity activity;

    BirthdayPickClickListener(UpdateUserInfoActivity updateUserInfoActivity) {
        this.activity = updateUserInfoActivity;
    }

    @Override
    public void onClick(View v) {
        BJYDatePicker datePicker = new BJYDatePicker(activity);
        datePicker.setSuffix("年", "月", "日");
        datePicker.setRangeEnd(2025, 12, 31);
        datePicker.setRangeStart(1970, 1, 1);
        // A stored birthday shorter than 5 characters counts as unset and selects the default.
        // Otherwise it must split on "-" into three numeric parts: year, month and day. A leading
        // zero such as "07" parses to 7, and any other shape throws.
        if (activity.userBean.getBirthday().length() < 5) {
            datePicker.setSelectedItem(2000, 1, 1);
        } else {
            String[] birth = activity.userBean.getBirthday().split("-");
            datePicker.setSelectedItem(Integer.parseInt(birth[0]), Integer.parseInt(birth[1]), Integer.parseInt(birth[2]));
        }

        datePicker.setLabel("", "", "");
        datePicker.setOnDatePickListener(new BirthdayPickListener(this));
        datePicker.show();
    }
}
