/*
 * Set as the calendar's month-change listener. Its callback writes the year and month into the
 * header text through the main_my_learn_date format string, then stores both in the fragment,
 * where PreMonthClickListener reads them.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.R;
import com.haibin.calendarview.CalendarView;

class MonthChangeListener implements CalendarView.d_2 {
    private final MyLearnLiveFragment myLearnLiveFragment;

    public MonthChangeListener(MyLearnLiveFragment myLearnLiveFragment) {
        this.myLearnLiveFragment = myLearnLiveFragment;
    }

    @Override
    public void a(int year, int month) {
        myLearnLiveFragment.mSelectedMonthTxt.setText(myLearnLiveFragment.getString(R.string.main_my_learn_date, year, month));
        myLearnLiveFragment.mSelectedYear = year;
        myLearnLiveFragment.mSelectedMonth = month;
    }
}
