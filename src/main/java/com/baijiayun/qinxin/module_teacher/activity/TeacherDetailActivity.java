/*
 * Shows one teacher's detail and courses in a single RecyclerView, switching a MultipleStatusView
 * among loading, error, empty, no-network and content states as the presenter reports.
 * processLogic reads the teacher id from the launching intent and asks the presenter for the
 * detail. dataSuccess fills the adapter, and later course lists arrive through loadMoreCourse.
 * Back presses, course clicks and refresh-layout callbacks are handled by small listener classes
 * that each hold this activity.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_teacher.R;
import com.baijiayun.qinxin.module_teacher.adapter.HeaderRecyclerAdapter;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.qinxin.module_teacher.contract.TeacherDetailContract;
import com.baijiayun.qinxin.module_teacher.presenter.TeacherDetailPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class TeacherDetailActivity extends MvpActivity<TeacherDetailContract.ITeacherDetailPresenter>
        implements TeacherDetailContract.ITeacherDetailView {
    /**
     * Intent key for the teacher id; TeacherListItemClickListener sets it when opening this
     * screen.
     */
    public static final String EXTRA_TEACHER_ID = "teacher_id";
    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private HeaderRecyclerAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;

    private MultipleStatusView mMultipleStateView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.teacher_activity_teacher_detail);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        // The content layout is set on the status view, so the refresh layout is looked up inside
        // the status view rather than on the activity.
        mMultipleStateView.setContentViewResId(R.layout.teacher_layout_teacher_detail);
        mRefreshLayout = mMultipleStateView.findViewById(R.id.refreshLayout);
        // RefreshUtils applies its default setup to the layout before the further settings calls
        // that follow.
        RefreshUtils.getInstance().defaultRefreSh(this, mRefreshLayout);
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);
        mTopBarView = getViewById(R.id.topbarview);
        mRecyclerView = findViewById(R.id.recycler_view);
        // One adapter holds both the teacher detail and the course rows. dataSuccess fills it, and
        // loadMoreCourse adds to it later.
        mAdapter = new HeaderRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new TeacherDetailBackListener(this));
        mRefreshLayout.a(new TeacherDetailLoadMoreListener(this));

        mAdapter.setOnCourseClickListener(new TeacherDetailCourseClickListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // If the intent lacks the extra, getStringExtra returns null, and that null is passed to
        // the presenter.
        mPresenter.getTeacherDetail(getIntent().getStringExtra(EXTRA_TEACHER_ID));
    }

    @Override
    protected TeacherDetailContract.ITeacherDetailPresenter onCreatePresenter() {
        return new TeacherDetailPresenter(this);
    }

    @Override
    public void showLoadView() {
        mMultipleStateView.showLoading();

    }

    @Override
    public void loadFinish(boolean isEnd) {
        // Hands isEnd and the layout to RefreshUtils to end the current load.
        RefreshUtils.getInstance().finishLoading(isEnd, mRefreshLayout);
    }


    @Override
    public void showErrorData() {
        mMultipleStateView.showError();
    }

    @Override
    public void showNoData() {
        mMultipleStateView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void dataSuccess(TeacherDetailBean teacherDetailBean) {
        // The content state is shown before the data is set, replacing any loading or error view.
        mMultipleStateView.showContent();
        mAdapter.setData(teacherDetailBean);
    }

    @Override
    public void loadMoreCourse(List<TeacherCourseBean> list) {
        // Called for further course lists; the detail set by dataSuccess is not touched here.
        mAdapter.addCourse(list);
    }

}
