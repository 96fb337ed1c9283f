/*
 * Category picker that shows all categories in a three-column grid. It loads them from the
 * presenter, then marks either all of them or the ones named in the intent's currentPostClassfly
 * string. The adapter keeps the picked set and calls userSelectOcc after the user picks, which
 * keeps the select-all icon in step with whether every item is picked. Reset, confirm, select-all
 * and title-bar clicks go to separate listener classes.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.CourseSelectClassAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassData;
import com.baijiayun.qinxin.module_course.call.SelectClassCall;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseSelectClassContranct;
import com.baijiayun.qinxin.module_course.mvp.presenter.CourseSelectClassPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectClassActivity extends MvpActivity<CourseSelectClassPresenter> implements CourseSelectClassContranct.CourseSelectClassView, SelectClassCall {
    private TopBarView course_top;
    private GridView gridView;
    private List<CourseSelectClassData> courseSelectClassDatas;
    CourseSelectClassAdapter mAdapter;
    private MultipleStatusView multipleStatusView;
    private TextView cz_tv;
    private TextView qd_tv;
    private ImageView user_select_img;
    LinearLayout all_select_ll;
    /**
     * Previous selection from the intent: an empty value means every category, otherwise
     * StringUtils.convertStrToArray2 splits it into the entries to pre-mark.
     */
    private String currentPostClassfly;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_selectclass_layout);
        currentPostClassfly = getIntent().getStringExtra("currentPostClassfly");

        Log.e("接受到的",currentPostClassfly);


        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.showContent();
        // Loading is shown last, so it stays on screen until SuccessData switches back to content.
        multipleStatusView.showLoading();
        course_top = getViewById(R.id.course_top);
        user_select_img = getViewById(R.id.user_select_img);
        gridView = getViewById(R.id.course_gv);
        courseSelectClassDatas = new ArrayList<>();
        // The adapter holds this same list, so items appended in SuccessData reach the grid once
        // notifyDataSetChanged runs.
        mAdapter = new CourseSelectClassAdapter(courseSelectClassDatas, this);
        mAdapter.setSelect(false);
        gridView.setAdapter(mAdapter);
        gridView.setNumColumns(3);
        cz_tv = getViewById(R.id.cz_tv);
        qd_tv = getViewById(R.id.qd_tv);
        all_select_ll = getViewById(R.id.all_select_ll);
        mPresenter.getCourseSelectClassData();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        course_top.setListener(new CourseSelectTitleBarListener(this));
    }

    @Override
    protected CourseSelectClassPresenter onCreatePresenter() {
        return new CourseSelectClassPresenter(this);
    }

    @Override
    protected void registerListener() {
        cz_tv.setOnClickListener(new CourseSelectDeselectAllListener(this));
        qd_tv.setOnClickListener(new CourseSelectConfirmListener(this));
        all_select_ll.setOnClickListener(new CourseSelectAllToggleListener(this));
    }

    @Override
    public void SuccessData(List<CourseSelectClassData> list) {
        // Items are appended, so a second callback would add the categories again.
        courseSelectClassDatas.addAll(list);



        if (currentPostClassfly.equals("")){
            // The select-all row's tag records its state as a Boolean, matching the icon and the
            // adapter flag set next.
            all_select_ll.setTag(true);
            imageSelect(true);
            mAdapter.setSelect(true);
        }else{
            all_select_ll.setTag(false);
            imageSelect(false);
            mAdapter.setSelect(false);
            String[] ss = StringUtils.convertStrToArray2(currentPostClassfly);
            // Only the given entries are marked here. The select-all icon stays off even if they
            // cover every item, until userSelectOcc runs.
            mAdapter.setHaveSelect(ss);
        }




        mAdapter.notifyDataSetChanged();
        multipleStatusView.showContent();
    }

    @Override
    public void showErrorData() {
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showNoNetWork() {
    }

    @Override
    public void showLoadView() {
    }

    @Override
    public void closeLoadV() {
    }

    @Override
    public void showLoadV(String msg) {
    }

    @Override
    public void showToastMsg(String msg) {
    }

    final void imageSelect(boolean isChoose) {
        user_select_img.setImageResource(isChoose ? R.drawable.public_selected : R.drawable.public_unselected);

    }

    @Override
    public void userSelectOcc() {
        // Compares the picked count with the item count: 3 picked of 3 shows the selected icon, 2
        // of 3 shows the unselected one.
        if (mAdapter.getStringSet().size() == courseSelectClassDatas.size()) {
            imageSelect(true);
        } else {
            imageSelect(false);
        }
    }


}
