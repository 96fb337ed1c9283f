/*
 * Shows related courses handed in through newInstance and opens a course's detail screen on tap.
 * onCreateViewLazy runs initView first, which sets the layout, configures the padded RecyclerView
 * with dividers and fills CourseMyLearnRelativeAdapter from the "course" argument, and only then
 * registerListener; the order matters because the click listener is set on the adapter created in
 * initView.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baijiayun.basic.adapter.recycleview.BaseViewHolder;
import com.baijiayun.basic.fragment.LazyFragment;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.activity.CourseInfoActivity;
import com.baijiayun.qinxin.module_course.adapter.CourseMyLearnRelativeAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;

import java.util.ArrayList;
import java.util.List;

import www.baijiayun.module_common.config.CM;
import www.baijiayun.module_common.router.Router;

public class CourseMyLearnRelativeFragment extends LazyFragment {
    //相关推荐
    private CourseMyLearnRelativeAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * courseDetailbeans must be an ArrayList or null because of the cast, otherwise a
     * ClassCastException is thrown.
     */
    public static Fragment newInstance(List<CourseChapterInfo.RelativeCourse> courseDetailbeans) {
        Fragment fragment = new CourseMyLearnRelativeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("course", (ArrayList<? extends Parcelable>) courseDetailbeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // The content view is set inside initView, so initView must run before any getViewById
        // call.
        setContentView(R.layout.basic_recycler_layout);
        mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // Padding of 8dp left and right and 10dp at the bottom, converted to pixels for the
        // current screen density.
        mRecyclerView.setPadding(DensityUtil.dp2px(8), 0, DensityUtil.dp2px(8), DensityUtil.dp2px(10));

        // Divider line width is set to 5dp between the vertical rows.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL).setLineWidthDp(5));
        mAdapter = new CourseMyLearnRelativeAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addAll(getArguments().getParcelableArrayList("course"));
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        initView();
        registerListener();
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<CourseChapterInfo.RelativeCourse>() {
            @Override
            public void onItemClick(int position, View view, CourseChapterInfo.RelativeCourse item) {
                // Opens the course detail activity through the common router, passing the course
                // id as a String under CourseInfoActivity.EXTRA_COURSE_ID; concatenating with ""
                // converts the id.
                Router
                        .getCoreRouter(CM.MODULE_CONFIG.MODULE_NAME_COURSE)
                        .appCompatActivityBuild(CM.MODULE_CONFIG.COURSE_INFO_ACT)
                        .withString(CourseInfoActivity.EXTRA_COURSE_ID, item.getId() + "")
                        .navigation(mActivity);
            }
        });
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }
}
