/*
 * Loads live course schedules for a learning calendar and caches, per month, the list of days that
 * have courses. getLiveCourseList(year, month, date) handles each day selection. It either
 * requests that day's courses or, when the cached month list lacks the day, clears the course info
 * without a request. handleMouthCourseGet stores a month's day list under the month of a
 * timestamp.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.qinxin.module_main.mvp.contract.MyLearnLiveContranct;
import com.baijiayun.qinxin.module_main.mvp.module.MyLearnLiveModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLearnLivePresenter extends MyLearnLiveContranct.IMyLearnLivePresenter {

    /**
     * Maps a month key from TimeUtils.getMonth to the day strings with courses in that month. A
     * month whose list came back null is stored as an empty list.
     */
    private Map<String, List<String>> mMouthCourse = new HashMap<>();
    /**
     * Month key of the calendar page last selected; it stays null until the first dated request.
     */
    private String mCurrentMount;

    public MyLearnLivePresenter(MyLearnLiveContranct.IMyLearnLiveView view) {
        mView = view;
        mModel = new MyLearnLiveModel();
    }

    final void handleMouthCourseGet(int timestamp, List<String> list) {
        String key = TimeUtils.getMonth(timestamp);
        if (list == null) {
            list = new ArrayList<>();
        }
        // put returns the previous entry, so the view gets the list only the first time a month is
        // stored, and only if that list is non-empty. Later stores for the same month replace the
        // cache without updating the view.
        if (mMouthCourse.put(key, list) == null &&
                list != null && list.size() > 0) {
            mView.setMouthCourseList(list);
        }
    }

    @Override
    public void getLiveCourseList() {
        // Seconds since the epoch, truncated to int.
        getLiveCourseList((int) (System.currentTimeMillis() / 1000));
    }

    @Override
    public void getLiveCourseList(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so the 1-based month argument is shifted down by one.
        calendar.set(year, month - 1, date);
        String yearMonth = TimeUtils.getMonth(calendar.getTimeInMillis() / 1000);
        List<String> list = mMouthCourse.get(yearMonth);
        if (yearMonth.equals(mCurrentMount)){
            String day = TimeUtils.getDate(calendar.getTimeInMillis() / 1000);
            // A month with no cached list yet cannot rule the day out, so the day is requested.
            // For a cached list, a missing day means it has no courses and no request is made.
            if (list == null || list.contains(day)){
                getLiveCourseList(TimeUtils.getTimeInSecond(year, month, date));
            }else {
                mView.setCurrentCourseInfo(null);
            }
        }else {
            // When the month changes, the cached day list is shown at once if present, and the
            // chosen day is always requested.
            mCurrentMount = yearMonth;
            if (list != null){
                mView.setMouthCourseList(list);
            }
            getLiveCourseList(TimeUtils.getTimeInSecond(year, month, date));
        }
    }

    public void getLiveCourseList(int timestamp) {
        HttpManager.getInstance().commonRequest(
                ((MyLearnLiveContranct.IMyLearnLiveModel) mModel).getLiveCourse(timestamp),
                new LiveCourseListObserver(this, timestamp));
    }
}
