/*
 * Shows a month calendar with the live courses of a chosen day listed beneath it, inside a
 * MultipleStatusView whose content layout holds the calendar, list and empty layout. Listener
 * classes in this package share the package-visible fields. MonthChangeListener writes the header
 * text and mSelectedYear/mSelectedMonth, PreMonthClickListener compares those against the
 * calendar's current year and month, and DateSelectedListener asks the presenter for the chosen
 * day's courses. Presenter results return through setCurrentCourseInfo for the day list and
 * setMouthCourseList for date strings handed to the calendar; the other callbacks switch the
 * status view. onCreateViewLazy runs initView before registerListener.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.fragment.MvpFragment;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.NestedLinearLayoutManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.MyLearnLiveAdapter;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;
import com.baijiayun.qinxin.module_main.mvp.contract.MyLearnLiveContranct;
import com.baijiayun.qinxin.module_main.mvp.presenter.MyLearnLivePresenter;
import com.baijiayun.qinxin.module_main.view.MyLearnItemDecoration;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxMessageBean;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyLearnLiveFragment extends MvpFragment<MyLearnLiveContranct.IMyLearnLivePresenter> implements MyLearnLiveContranct.IMyLearnLiveView {

    CalendarView mCalendarView;
    TextView mSelectedMonthTxt;
    /**
     * Both stay 0 until MonthChangeListener first runs. With 0, the PreMonthClickListener check
     * fails against any positive current year, so its click does nothing.
     */
    int mSelectedYear;
    int mSelectedMonth;
    private ImageView mPreMonthImg;
    private ImageView mNextMonthImg;
    private RecyclerView mRecyclerView;
    private MyLearnLiveAdapter mAdapter;
    private MultipleStatusView multipleStatusView;
    private LinearLayout mEmptyLayout;

    @Override
    public void initView() {
        super.initView();
        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content layout id is set before the calendar, list and empty-layout lookups below,
        // which depend on it.
        multipleStatusView.setContentViewResId(R.layout.main_mylear_live_layout);
        mCalendarView = findViewById(R.id.calendarView);
        mSelectedMonthTxt = findViewById(R.id.selected_month_txt);
        mPreMonthImg = findViewById(R.id.pre_month_img);
        mNextMonthImg = findViewById(R.id.next_month_img);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEmptyLayout = getViewById(R.id.empty_layout);
        mAdapter = new MyLearnLiveAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        NestedLinearLayoutManager linearLayoutManager = new NestedLinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        MyLearnItemDecoration itemDecoration = new MyLearnItemDecoration();
        itemDecoration.setDecoraColor(getResources().getColor(R.color.common_line_color2));
        itemDecoration.setLineColor(getResources().getColor(R.color.common_line_color));
        itemDecoration.setDecorationDrawable(getResources().getDrawable(R.drawable.common_clock_icon));
        mRecyclerView.addItemDecoration(itemDecoration);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, January reads 0
        // and becomes 1. The result is passed to the calendar together with the fixed pair 2030
        // and 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        mCalendarView.a(year, month, 2030, 12);
        mCalendarView.a(false);
    }

    @Override
    protected void onCreateViewLazy(@Nullable Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.common_multi_status_layout);
        initView();
        registerListener();
    }

    @Override
    protected void registerListener() {
        // These handlers use the fields filled in by initView, so this must run after it.
        mCalendarView.setOnMonthChangeListener(new MonthChangeListener(MyLearnLiveFragment.this));
        mCalendarView.setOnDateSelectedListener(new DateSelectedListener(MyLearnLiveFragment.this));
        mPreMonthImg.setOnClickListener(new PreMonthClickListener(MyLearnLiveFragment.this));
        // The next-month arrow gets a MyLearnLiveCalendarClickListener, while the previous-month
        // arrow gets the guarded PreMonthClickListener.
        mNextMonthImg.setOnClickListener(new MyLearnLiveCalendarClickListener(this));
        mAdapter.setOnItemClickListener(new LiveCourseItemClickListener(this));
        // Only RxMessageBean events are subscribed to here, bound to this fragment.
        RxBus.getInstanceBus().registerRxBus(this, RxMessageBean.class, new MyLearnLiveMessageConsumer(MyLearnLiveFragment.this));
    }


    @Override
    public void setCurrentCourseInfo(List<LiveCourseBean.ListBean> list) {
        // Content is shown first in both branches. A null or empty list then swaps in mEmptyLayout
        // and leaves the adapter's existing items untouched, only hidden.
        multipleStatusView.showContent();
        if (list == null || list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            mAdapter.addAll(list, true);
        }
    }

    @Override
    public void setMouthCourseList(List<String> list) {
        // Rebuilt on every call, so the calendar receives exactly the dates of this list; an empty
        // list passes an empty one.
        List<com.haibin.calendarview.c_2> dateTimeList = new ArrayList<>();
        for (String dateStr : list) {
            // Dates come as "year-month-day"
            String[] strings = dateStr.split("-");
            com.haibin.calendarview.c_2 date = new com.haibin.calendarview.c_2();
            // parseInt drops leading zeros, so a part "07" becomes 7. A string with fewer than
            // three parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
            // NumberFormatException. Either one aborts the whole update before setSchemeDate is
            // reached.
            date.setYear(Integer.parseInt(strings[0]));
            date.setMonth(Integer.parseInt(strings[1]));
            date.setDay(Integer.parseInt(strings[2]));
            dateTimeList.add(date);
        }
        mCalendarView.setSchemeDate(dateTimeList);
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    @Override
    protected MyLearnLiveContranct.IMyLearnLivePresenter onCreatePresenter() {
        return new MyLearnLivePresenter(this);
    }

    @Override
    public boolean isLazyFragment() {
        return true;
    }
}
