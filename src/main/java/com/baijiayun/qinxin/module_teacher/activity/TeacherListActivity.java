/*
 * Lists teachers under a drop-down filter, above a refreshable RecyclerView. Loading runs in two
 * steps: processLogic asks the presenter for the filter categories, and onFilterSuccess builds the
 * menu adapter from them and only then requests the teacher list. A filter choice triggers a
 * filtered reload through TeacherListFilterDoneListener, further pages come through
 * TeacherListLoadMoreListener, and tapping a teacher opens TeacherDetailActivity. The presenter
 * reports back through the status methods, which switch the MultipleStatusView, and through
 * dataSuccess, which fills the adapter.
 */
package com.baijiayun.qinxin.module_teacher.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.DropDownMenu;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_teacher.R;
import com.baijiayun.qinxin.module_teacher.adapter.TeachDropMemuAdapter;
import com.baijiayun.qinxin.module_teacher.adapter.TeacherListAdapter;
import com.baijiayun.qinxin.module_teacher.bean.TeacherFilterBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;
import com.baijiayun.qinxin.module_teacher.contract.TeacherListContract;
import com.baijiayun.qinxin.module_teacher.presenter.TeacherListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class TeacherListActivity extends MvpActivity<TeacherListContract.ATeacherListPresenter>
        implements TeacherListContract.ITeacherListView {
    /**
     * Package-visible so TeacherListFilterDoneListener can close the menu after a filter is
     * applied.
     */
    DropDownMenu dropDownMenu;
    private TopBarView topBarView;
    private RecyclerView recyclerView;
    private TeacherListAdapter teacherListAdapter;
    private TeachDropMemuAdapter adapter;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.teacher_activity_teacher_list);
        topBarView = getViewById(R.id.top_bar_view);
        dropDownMenu = getViewById(R.id.dropDownMenu);

        multipleStatusView = getViewById(R.id.mFilterContentView);
        // The status view's content is the common refresh layout. The refreshLayout and
        // recyclerView ids below are looked up only after this call.
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);

        refreshLayout = getViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(this, refreshLayout);

        recyclerView = getViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows are separated by a 1 dp divider in the common line colour, with padding values 10,
        // 0, 10, 0.
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        recyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL)
                .setLineWidthDp(1)
                .setLinePaddingPx(10, 0, 10, 0)
                .setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));

        teacherListAdapter = new TeacherListAdapter(this);
        recyclerView.setAdapter(teacherListAdapter);
    }

    @Override
    protected void registerListener() {
        topBarView.setListener(new TeacherListBackListener(this));

        teacherListAdapter.setOnItemClickListener(new TeacherListItemClickListener(this));

        refreshLayout.a(new TeacherListLoadMoreListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Only the filter data is requested here; the teacher list waits for onFilterSuccess.
        mPresenter.getClassifyInfo();
    }

    @Override
    protected TeacherListContract.ATeacherListPresenter onCreatePresenter() {
        return new TeacherListPresenter(this);
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();

    }

    @Override
    public void loadFinish(boolean isEnd) {
        RefreshUtils.getInstance().finishLoading(isEnd, refreshLayout);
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
    public void dataSuccess(List<TeacherInfoBean> teacherinfo, boolean isRefresh) {
        multipleStatusView.showContent();
        // The presenter decides isRefresh, and it is handed to the adapter together with the new
        // rows.
        teacherListAdapter.addAll(teacherinfo, isRefresh);
    }

    @Override
    public void showNoMoreToast() {

    }

    @Override
    public void onFilterSuccess(TeacherFilterBean filterBean) {
        //初始化适配器
        adapter = new TeachDropMemuAdapter(this, filterBean);
        // Each filter result builds a fresh adapter with a new listener, replacing any earlier
        // one.
        adapter.setOnFilterDoneListener(new TeacherListFilterDoneListener(this));
        // The teacher list is first requested only here, once the filters have arrived. If
        // onFilterSuccess runs again, the list is requested again and the menu adapter is
        // replaced.
        mPresenter.getTeacherList();
        dropDownMenu.setMenuAdapter(adapter);

    }
}
