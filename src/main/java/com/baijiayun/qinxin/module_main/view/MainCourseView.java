/*
 * Tile view for one home-page course: the constructor inflates the layout and installs a click
 * listener on the tile, and setCourseBean fills the views from a course. mCourseBean and listener
 * are package fields, set by setCourseBean and setOnCourseClickListener, that the tile's click
 * listener can reach.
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
import com.baijiayun.qinxin.module_main.bean.IndexCourseBean;

/**
 * 首页今日课程: one course tile (cover, title, teacher, price, sign-ups); a tap opens the course.
 */
public class MainCourseView extends LinearLayout {

    private final ImageView courseImg;
    private final TextView titleTxt;
    private final TextView teacherTxt;
    private final TextView priceTxt;
    private final TextView countTxt;

    IndexCourseBean mCourseBean;
    MainAdapter.OnCourseClickListener listener;

    public MainCourseView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.main_view_course, this);
        courseImg = (ImageView) findViewById(R.id.course_img);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        teacherTxt = (TextView) findViewById(R.id.teacher_txt);
        priceTxt = (TextView) findViewById(R.id.price_txt);
        countTxt = (TextView) findViewById(R.id.count_txt);
        // Registered once here; a tap that comes before setCourseBean or setOnCourseClickListener
        // finds those fields still null.
        setOnClickListener(new MainCourseClickListener(this));
    }

    public void setCourseBean(IndexCourseBean courseBean) {
        mCourseBean = courseBean;
        GlideManager.getInstance().setCommonPhoto(courseImg, R.drawable.common_course_dufault, getContext(), courseBean.getCourse_cover(), false);
        titleTxt.setText(courseBean.getTitle());
        teacherTxt.setText(getContext().getString(R.string.common_teacher_pre, courseBean.getTeacher_name()));
        // The price must be an integer string: "0" shows the free label, and any other value is
        // parsed and formatted by PriceUtil, so a null or non-integer price throws
        // NumberFormatException.
        priceTxt.setText("0".equals(courseBean.getPrice()) ? getContext().getString(R.string.common_price_free)
                : getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(Integer.parseInt(courseBean.getPrice()))));
        // The sales count fills the learning-number template.
        countTxt.setText(getContext().getString(R.string.main_learning_num, courseBean.getSales_num()));
    }

    public void setOnCourseClickListener(MainAdapter.OnCourseClickListener listener) {
        this.listener = listener;
    }
}
