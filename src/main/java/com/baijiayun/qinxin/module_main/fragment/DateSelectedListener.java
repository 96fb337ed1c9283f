/*
 * Forwards each callback from the calendar view to the live fragment's presenter, asking for the
 * live course list for the year, month and day read from the received object; the isClick flag is
 * ignored.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.haibin.calendarview.CalendarView;

class DateSelectedListener implements CalendarView.b_2 {
    private final MyLearnLiveFragment myLearnLiveFragment;

    public DateSelectedListener(MyLearnLiveFragment myLearnLiveFragment) {
        this.myLearnLiveFragment = myLearnLiveFragment;
    }

    @Override
    public void a(com.haibin.calendarview.c_2 calendar, boolean isClick) {
        myLearnLiveFragment.mPresenter.getLiveCourseList(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }
}
