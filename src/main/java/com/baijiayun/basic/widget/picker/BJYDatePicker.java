/*
 * Keeps the range ends and the selected year, month and day as plain ints; each wheel holds an
 * offset from its first shown value, so a value is first + offset. The wheels are filled only in
 * show, which clamps the selection, and each refill cascades from year to months to days.
 * Scrolling a wheel updates its selected field from the offset and refills the wheels below it, so
 * month bounds depend on the year and day bounds on both. Range, selection and suffixes set later
 * take effect at the next show, while labels apply at once.
 */
package com.baijiayun.basic.widget.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baijiayun.basic.R;
import com.baijiayun.basic.widget.dialog.BaseBottomDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom sheet with year, month and day wheels between a start and an end date. Each value shows
 * with its suffix (e.g. "2000年"), and a non-empty label stands after its wheel. Confirm reports
 * the date as "yyyy", "MM", "dd" strings and closes the sheet.
 */
public class BJYDatePicker extends BaseBottomDialog {

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    /**
     * The default range is 1970-01-01 to 2050-12-31; months here run 1 to 12, unlike Calendar's
     * 0-based months.
     */
    private int startYear = 1970;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2050;
    private int endMonth = 12;
    private int endDay = 31;
    /**
     * These start as today in the constructor and are clamped into the range only when the wheels
     * are refilled.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private String yearSuffix = "";
    private String monthSuffix = "";
    private String daySuffix = "";
    private OnYearMonthDayPickListener onDatePickListener;

    public BJYDatePicker(Activity activity) {
        super(activity);
        setContentView(R.layout.basic_widget_picker);
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        // Calendar months are 0-based; the +1 keeps every month field here 1-based.
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        LinearLayout container = (LinearLayout) findViewById(R.id.basic_widget_picker_container);
        yearPicker = createPicker(activity, container);
        yearLabel = createLabel(activity, container);
        monthPicker = createPicker(activity, container);
        monthLabel = createLabel(activity, container);
        dayPicker = createPicker(activity, container);
        dayLabel = createLabel(activity, container);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // newVal is the offset from the first shown year, e.g. start 1970 and offset 30
                // give 2000.
                selectedYear = startYear + newVal;
                refreshMonths();
            }
        });
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The offset is from the first month valid for the selected year, e.g. start
                // 2000-06, year 2000 and offset 2 give 8.
                selectedMonth = firstMonth(selectedYear) + newVal;
                refreshDays();
            }
        });
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Same offset rule, counted from the first valid day of the selected month.
                selectedDay = firstDay(selectedYear, selectedMonth) + newVal;
            }
        });
        findViewById(R.id.basic_widget_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.basic_widget_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onDatePickListener != null) {
                    // Month and day are zero-padded, e.g. 5 becomes "05"; the year is not padded.
                    onDatePickListener.onDatePicked(String.valueOf(selectedYear),
                            String.format(Locale.US, "%02d", selectedMonth), String.format(Locale.US, "%02d", selectedDay));
                }
            }
        });
    }

    private static NumberPicker createPicker(Activity activity, LinearLayout container) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        container.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static TextView createLabel(Activity activity, LinearLayout container) {
        TextView label = new TextView(activity);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(activity.getResources().getColor(R.color.basic_widget_text));
        // Hidden until setLabel gives it text, so by default only the three weighted wheels share
        // the width.
        label.setVisibility(View.GONE);
        container.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return label;
    }

    /**
     * Only stored; the wheels change at the next show.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * Out-of-range values are clamped at show, e.g. 2060 with end 2050 gives 2050, and day 31 in a
     * 30-day month gives 30.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        applyLabel(this.yearLabel, yearLabel);
        applyLabel(this.monthLabel, monthLabel);
        applyLabel(this.dayLabel, dayLabel);
    }

    private static void applyLabel(TextView labelView, String label) {
        labelView.setText(label);
        labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    public void setSuffix(String yearSuffix, String monthSuffix, String daySuffix) {
        // Null becomes empty so the concatenation in values() never appends "null".
        this.yearSuffix = yearSuffix == null ? "" : yearSuffix;
        this.monthSuffix = monthSuffix == null ? "" : monthSuffix;
        this.daySuffix = daySuffix == null ? "" : daySuffix;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    /**
     * Fills the wheels from the range and the selected date, then shows the sheet.
     */
    @Override
    public void show() {
        refresh();
        super.show();
    }

    /**
     * Only the start year begins at startMonth; every other year begins in January.
     */
    private int firstMonth(int year) {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay(int year, int month) {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields so only the year, month and day set next count;
        // getActualMaximum then gives the month length with leap years, e.g. 2000-02 gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the end month the end day cuts it short, e.g. end 2050-02-10 gives 10.
        return year == endYear && month == endMonth ? Math.min(days, endDay) : days;
    }

    /**
     * Clamps the selected date into the range and refills the three wheels.
     */
    private void refresh() {
        // The year is clamped first because the month and day bounds depend on it.
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        // The year wheel index is the offset from startYear; years are shown without padding.
        AttrPicker.fill(yearPicker, values(startYear, endYear, yearSuffix, false), selectedYear - startYear);
        refreshMonths();
    }

    /**
     * Refills the month wheel for the selected year, then the day wheel.
     */
    private void refreshMonths() {
        int firstMonth = firstMonth(selectedYear);
        // For example, start 2000-06 with 2000-03 selected moves the month up to 6.
        selectedMonth = Math.max(firstMonth, Math.min(lastMonth(selectedYear), selectedMonth));
        AttrPicker.fill(monthPicker, values(firstMonth, lastMonth(selectedYear), monthSuffix, true), selectedMonth - firstMonth);
        refreshDays();
    }

    /**
     * Refills the day wheel for the selected year and month.
     */
    private void refreshDays() {
        int firstDay = firstDay(selectedYear, selectedMonth);
        int lastDay = lastDay(selectedYear, selectedMonth);
        // selectedDay itself is changed: 31 moving to February 2001 becomes 28, and moving back to
        // a 31-day month keeps 28.
        selectedDay = Math.max(firstDay, Math.min(lastDay, selectedDay));
        AttrPicker.fill(dayPicker, values(firstDay, lastDay, daySuffix, true), selectedDay - firstDay);
    }

    private static String[] values(int from, int to, String suffix, boolean twoDigits) {
        // max(0, ...) turns an inverted range into an empty array, which fill shows as one blank
        // row.
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            // twoDigits pads months and days, e.g. 3 with suffix "月" gives "03月".
            values[i] = (twoDigits ? String.format(Locale.US, "%02d", from + i) : String.valueOf(from + i)) + suffix;
        }
        return values;
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
