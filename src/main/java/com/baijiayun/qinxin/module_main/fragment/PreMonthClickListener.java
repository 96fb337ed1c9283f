/*
 * Click handler for the previous-month arrow. It calls mCalendarView.d() only when the stored
 * selection lies after the calendar's current year and month.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

class PreMonthClickListener implements View.OnClickListener {
    private final MyLearnLiveFragment myLearnLiveFragment;

    public PreMonthClickListener(MyLearnLiveFragment myLearnLiveFragment) {
        this.myLearnLiveFragment = myLearnLiveFragment;
    }

    @Override
    public void onClick(View view) {
        // Only scroll back while the selected month is after the current one
        if (myLearnLiveFragment.mSelectedYear > myLearnLiveFragment.mCalendarView.getCurYear() ||
                (myLearnLiveFragment.mSelectedYear == myLearnLiveFragment.mCalendarView.getCurYear() && myLearnLiveFragment.mSelectedMonth > myLearnLiveFragment.mCalendarView.getCurMonth())) {
            // For example, with equal years, selected month 5 against current month 3 reaches this
            // call. Selected month 3 against current month 3 does nothing, and so does any earlier
            // selected year.
            myLearnLiveFragment.mCalendarView.d();
        }
    }
}
