/*
 * Subject course list: a refreshable list inside a status view whose content comes from
 * common_refresh_layout. When the intent's type is 1, it puts subject_name on the title bar and
 * asks the presenter for subject_id's courses. The presenter then calls the loading, error, empty,
 * no-network or dataSuccess callbacks, and dataSuccess fills the adapter. Any other type sends no
 * request.
 */
package com.baijiayun.qinxin.module_course.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_course.R;
import com.baijiayun.qinxin.module_course.adapter.SubjectItemAdapter;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;
import com.baijiayun.qinxin.module_course.mvp.contract.SubjectListContract;
import com.baijiayun.qinxin.module_course.mvp.presenter.SubjectListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SubjectListActivity extends MvpActivity<SubjectListContract.SubjectListPresenter> implements SubjectListContract.ISubjectListView {

    private MultipleStatusView multipleStatusView;
    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;


    private SubjectItemAdapter mAdapter;
    /**
     * Intent type value that starts the subject load; the default 0 does not.
     */
    private static final int TYPE_SUBJECT = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.course_activity_course_list);
        mTopBarView = getViewById(R.id.topbarview);

        multipleStatusView = getViewById(R.id.multiplestatusview);
        // The content layout must be set before the refresh layout and recycler view can be found
        // inside the status view.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        // Default refresh setup from RefreshUtils runs first, and the two flags below then switch
        // off the settings they control.
        RefreshUtils.getInstance().defaultRefreSh(this, mRefreshLayout);
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);
        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        // Dividers use the common line colour, with width and left and right padding taken from
        // the refresh library's helper for 1 and 10, and no top or bottom padding.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, 1)
                .setLineColor(getResources().getColor(R.color.common_line_color))
                .setLineWidthPx(com.scwang.smartrefresh.layout.d.b_2.b(1.0F))
                .setLinePaddingPx(com.scwang.smartrefresh.layout.d.b_2.b(10.0F), 0,
                        com.scwang.smartrefresh.layout.d.b_2.b(10.0F), 0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubjectItemAdapter(this);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing type extra reads as 0, so no title is set and no request is made.
        int type = getIntent().getIntExtra("type", 0);
        if (type == TYPE_SUBJECT) {
            String subject_id = getIntent().getStringExtra("subject_id");
            String subject_name = getIntent().getStringExtra("subject_name");
            mTopBarView.getCenterTextView().setText(subject_name);
            mPresenter.getSubjectInfo(subject_id);
        }
    }

    @Override
    protected SubjectListContract.SubjectListPresenter onCreatePresenter() {
        return new SubjectListPresenter(this);
    }

    @Override
    protected void registerListener() {
        mAdapter.setOnItemClickListener(new SubjectItemClickListener(this));
        mTopBarView.setListener(new SubjectListTitleBarListener(this));
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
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
    public void dataSuccess(List<SubjectItemBean> list) {
        multipleStatusView.showContent();
        // The content view is shown first, then the rows are handed to the adapter.
        mAdapter.addAll(list);
    }
}
