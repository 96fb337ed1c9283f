/*
 * Shows a vertical list of MyLibraryBean rows from MyLibraryPresenter inside a MultipleStatusView.
 * initView builds the status view, the recycler and the adapter, and processLogic asks the
 * presenter for the list. The show callbacks switch the status view among loading, error, no
 * network, empty and content. registerListener uses mAdapter, so it relies on initView having run
 * first; it sets the back button and opens MyLibraryFileActivity when a row is tapped.
 */
package com.baijiayun.qinxin.module_library.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_library.R;
import com.baijiayun.qinxin.module_library.adapter.MyLibraryAdapter;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;
import com.baijiayun.qinxin.module_library.contact.MyLibraryContact;
import com.baijiayun.qinxin.module_library.presenter.MyLibraryPresenter;

import java.util.List;

public class MyLibraryActivity extends MvpActivity<MyLibraryContact.IMyLibraryPresenter> implements MyLibraryContact.IMyLibraryView {
    private TopBarView mTopBarView;
    private MultipleStatusView mMultipleStateView;
    private RecyclerView mRecyclerView;
    private MyLibraryAdapter mAdapter;

    @Override
    protected MyLibraryContact.IMyLibraryPresenter onCreatePresenter() {
        return new MyLibraryPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.library_activity_my_library);
        mTopBarView = getViewById(R.id.topbarview);
        mMultipleStateView = getViewById(R.id.multiplestatusview);
        // The status view's content is the shared recycler layout, and recyclerView is looked up
        // only after this call.
        mMultipleStateView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = getViewById(R.id.recyclerView);

        mAdapter = new MyLibraryAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Each divider is 1 dp thick, indented 120 px on the left only, and drawn in the common
        // line colour.
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(1).setLinePaddingPx(120, 0, 0, 0).setLineColor(ContextCompat.getColor(this, R.color.common_line_color)));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.getMyLibrary();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new MyLibraryBackListener(this));
        // A tapped row opens MyLibraryFileActivity with that row's shop name and its file list.
        mAdapter.setOnItemClickListener(new MyLibraryItemClickListener(this));
    }

    @Override
    public void showNoNetWork() {
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void showLoadView() {
        mMultipleStateView.showLoading();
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
    public void dataSuccess(List<MyLibraryBean> list) {
        mMultipleStateView.showContent();
        mAdapter.addAll(list);
    }
}
