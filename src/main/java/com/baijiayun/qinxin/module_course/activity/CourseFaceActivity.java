/*
 * Shows a list of CourseFaceBean items that the presenter loads once in processLogic. The status
 * view switches among loading, error, empty, no-network and content states as the presenter calls
 * back. Top-bar and item clicks go to listener objects built with this activity.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.CourseFaceAdapter;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseFaceContract;
import com.baijiayun.qinxin.module_course.mvp.presenter.CourseFacePresenter;

import java.util.List;

public class CourseFaceActivity extends MvpActivity<CourseFaceContract.AbstractCourseFacePresenter> implements CourseFaceContract.ICourseFaceView {
    private MultipleStatusView mMultipleStatusView;
    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;

    private CourseFaceAdapter mAdapter;

    @Override
    protected CourseFaceContract.AbstractCourseFacePresenter onCreatePresenter() {
        return new CourseFacePresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_face);
        mTopBarView = (TopBarView) getViewById(R.id.topbarview);
        mMultipleStatusView = (MultipleStatusView) getViewById(R.id.multiplestatusview);
        // The status view's content is the shared recycler layout, so the RecyclerView is looked
        // up after this call.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);

        mRecyclerView = (RecyclerView) getViewById(R.id.recyclerView);
        // Adds 10dp of padding above and below, converted to pixels by DensityUtil; left and right
        // padding stay 0.
        mRecyclerView.setPadding(0, DensityUtil.dp2px(10f), 0, DensityUtil.dp2px(10f));
        mAdapter = new CourseFaceAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
        // Draws white 1dp divider lines between rows, inset 10dp from the left and right edges.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayout.VERTICAL, true)
                .setLineColor(ContextCompat.getColor(this, R.color.white))
                .setLineWidthDp(1)
                .setLinePaddingDp(10, 0, 10, 0));

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The whole list is requested in one call, with no paging arguments.
        mPresenter.getFaceList();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new CourseFaceTitleBarListener(this));
        mAdapter.setOnItemClickListener(new CourseFaceItemClickListener(this));
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }

    @Override
    public void dataSuccess(List<CourseFaceBean> courseFaceBeans) {
        // The status view shows the content layout before the beans are handed to the adapter, so
        // the list is visible as soon as items arrive.
        mMultipleStatusView.showContent();
        mAdapter.addAll(courseFaceBeans);
    }
}
