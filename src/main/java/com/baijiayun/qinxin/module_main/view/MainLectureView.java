/*
 * Row view for one home-page face-to-face course: the constructor inflates the layout and installs
 * a click listener on the row, and setLectureInfo fills the views from a course. mFaceCourseBean
 * and listener are package fields, set by setLectureInfo and setOnCourseClickListener, that the
 * row's click listener can reach. showBottomDivider lets the list hide the divider per row.
 */
package com.baijiayun.qinxin.module_main.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;
import com.baijiayun.glide.GlideManager;
import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;
import com.baijiayun.qinxin.module_main.bean.IndexFaceCourseBean;

import www.baijiayun.module_common.helper.DateRangeFormatter;

/**
 * 首页面授课程: one face-to-face course row (cover, title, teacher, dates, address, price); a tap
 * opens the course.
 */
public class MainLectureView extends LinearLayout {

    private final ImageView faceImg;
    private final TextView titleTxt;
    private final TextView teacherTxt;
    private final TextView timeTxt;
    private final TextView addressTxt;
    private final TextView priceTxt;
    private final View bottomDivider;

    IndexFaceCourseBean mFaceCourseBean;
    MainAdapter.OnCourseClickListener listener;

    public MainLectureView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.main_view_lecture, this);
        faceImg = (ImageView) findViewById(R.id.face_img);
        titleTxt = (TextView) findViewById(R.id.face_title_txt);
        teacherTxt = (TextView) findViewById(R.id.face_teacher_txt);
        timeTxt = (TextView) findViewById(R.id.face_time_txt);
        addressTxt = (TextView) findViewById(R.id.face_address_txt);
        priceTxt = (TextView) findViewById(R.id.face_price_txt);
        bottomDivider = findViewById(R.id.bottom_divider);
        // Registered once here; a tap that comes before setLectureInfo or setOnCourseClickListener
        // finds those fields still null.
        setOnClickListener(new MainLectureClickListener(this));
    }

    public void setLectureInfo(IndexFaceCourseBean faceCourseBean) {
        mFaceCourseBean = faceCourseBean;
        GlideManager.getInstance().setCommonPhoto(faceImg, R.drawable.common_course_dufault, getContext(), faceCourseBean.getCourse_cover(), false);
        titleTxt.setText(faceCourseBean.getTitle());
        teacherTxt.setText(getContext().getString(R.string.common_teacher_pre, faceCourseBean.getTeacher_name()));
        // The end date is turned into a string before formatting, while the start date is passed
        // as the bean gives it.
        timeTxt.setText(DateRangeFormatter.formatDateRange(faceCourseBean.getStart_play_date(), String.valueOf(faceCourseBean.getEnd_play_date())));
        addressTxt.setText(faceCourseBean.getAddress());
        // The price must be an integer string: "0" shows the free label, and any other value is
        // parsed and formatted by PriceUtil, so a null or non-integer price throws
        // NumberFormatException.
        priceTxt.setText("0".equals(faceCourseBean.getPrice()) ? getContext().getString(R.string.common_price_free)
                : getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(Integer.parseInt(faceCourseBean.getPrice()))));
    }

    public void setOnCourseClickListener(MainAdapter.OnCourseClickListener listener) {
        this.listener = listener;
    }

    public void showBottomDivider(boolean show) {
        // GONE rather than INVISIBLE, so a hidden divider also gives up its space in the layout.
        bottomDivider.setVisibility(show ? VISIBLE : GONE);
    }
}
