// Stand-in for CalendarView (com.haibin:calendarview), written from its callers: a month calendar
// (a row of week days, then six weeks of day cells) within a range of months, with the marked
// (scheme) days ringed and the selected day filled; tapping a day selects it and tells the
// date-selected listener, turning the month tells the month-change listener.
// Obfuscated members kept: a(minYear, minMonth, maxYear, maxMonth) = setRange, a(boolean) =
// scrollToCurrent (shows and selects today), c() = scrollToNext, d() = scrollToPre; nested b_2 =
// OnDateSelectedListener (a(calendar, isClick) = onDateSelected), d_2 = OnMonthChangeListener
// (a(year, month) = onMonthChange). Months count from 1.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF3F8CFF;

    private final TextView[] cells = new TextView[42];
    private final List<c_2> schemes = new ArrayList<>();
    /** Months as year * 12 + (month - 1). */
    private int minMonth = 0;
    private int maxMonth = Integer.MAX_VALUE;
    private int shownMonth;
    /** Weekday column of the shown month's first day. */
    private int firstColumn;
    private c_2 selected;
    private b_2 dateSelectedListener;
    private d_2 monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String weekDay : WEEK_DAYS) {
            TextView text = cell(context);
            text.setText(weekDay);
            text.setTextColor(Color.GRAY);
            header.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final int index = row * 7 + column;
                cells[index] = cell(context);
                cells[index].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.isEnabled()) {
                            selectDay(index - firstColumn + 1);
                        }
                    }
                });
                week.addView(cells[index], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week);
        }
        shownMonth = todayMonth();
        showMonth();
    }

    /** setRange */
    public void a(int minYear, int minMonth, int maxYear, int maxMonth) {
        this.minMonth = minYear * 12 + minMonth - 1;
        this.maxMonth = maxYear * 12 + maxMonth - 1;
        shownMonth = Math.min(Math.max(shownMonth, this.minMonth), this.maxMonth);
        showMonth();
    }

    /** scrollToCurrent: shows today's month and selects today. */
    public void a(boolean smoothScroll) {
        Calendar today = Calendar.getInstance();
        shownMonth = todayMonth();
        selected = new c_2();
        selected.setYear(today.get(Calendar.YEAR));
        selected.setMonth(today.get(Calendar.MONTH) + 1);
        selected.setDay(today.get(Calendar.DAY_OF_MONTH));
        showMonth();
        if (dateSelectedListener != null) {
            dateSelectedListener.a(selected, false);
        }
    }

    /** scrollToNext */
    public void c() {
        turnTo(shownMonth + 1);
    }

    /** scrollToPre */
    public void d() {
        turnTo(shownMonth - 1);
    }

    public int getCurYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public int getCurMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public void setOnMonthChangeListener(d_2 listener) {
        monthChangeListener = listener;
    }

    /** As the library does, a listener set while a day is selected is told that day at once. */
    public void setOnDateSelectedListener(b_2 listener) {
        dateSelectedListener = listener;
        if (listener != null && selected != null) {
            listener.a(selected, false);
        }
    }

    public void setSchemeDate(List<c_2> dates) {
        schemes.clear();
        schemes.addAll(dates);
        showMonth();
    }

    private static TextView cell(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        return text;
    }

    private static int todayMonth() {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH);
    }

    private void turnTo(int month) {
        if (month < minMonth || month > maxMonth) {
            return;
        }
        shownMonth = month;
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.a(month / 12, month % 12 + 1);
        }
    }

    private void selectDay(int day) {
        selected = new c_2();
        selected.setYear(shownMonth / 12);
        selected.setMonth(shownMonth % 12 + 1);
        selected.setDay(day);
        showMonth();
        if (dateSelectedListener != null) {
            dateSelectedListener.a(selected, true);
        }
    }

    private boolean isShownDay(c_2 date, int day) {
        return date != null && date.getYear() == shownMonth / 12 && date.getMonth() == shownMonth % 12 + 1
                && date.getDay() == day;
    }

    private void showMonth() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(shownMonth / 12, shownMonth % 12, 1);
        firstColumn = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - firstColumn + 1;
            TextView cell = cells[i];
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setEnabled(false);
                cell.setBackground(null);
                continue;
            }
            cell.setText(String.valueOf(day));
            cell.setEnabled(true);
            boolean marked = false;
            for (c_2 scheme : schemes) {
                marked |= isShownDay(scheme, day);
            }
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            if (isShownDay(selected, day)) {
                mark.setColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
                cell.setBackground(mark);
            } else {
                mark.setStroke(2, SELECTED_COLOR);
                cell.setTextColor(Color.BLACK);
                cell.setBackground(marked ? mark : null);
            }
        }
    }

    public interface b_2 {
        void a(c_2 calendar, boolean isClick);
    }

    public interface d_2 {
        void a(int year, int month);
    }
}
