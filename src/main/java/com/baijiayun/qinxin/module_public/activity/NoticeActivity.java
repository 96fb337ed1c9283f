/*
 * Notice list screen: a white RecyclerView with 1dp dividers inset 15dp at left and right, filled
 * through NoticeAdapter.setMessage when the presenter returns the newest notice message. The
 * title-bar and item-click listeners get this activity.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.adapter.NoticeAdapter;
import com.baijiayun.qinxin.module_public.bean.NewestNoticeBean;
import com.baijiayun.qinxin.module_public.mvp.contract.NoticeContract;
import com.baijiayun.qinxin.module_public.mvp.presenter.NoticePresenter;

public class NoticeActivity extends MvpActivity<NoticeContract.NoticePresenter> implements NoticeContract.INoticeView {

    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private NoticeAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.public_activity_notice);
        mTopBarView = getViewById(R.id.topbarview);
        mTopBarView.getCenterTextView().setText(R.string.common_notice);
        mRecyclerView = getViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        mAdapter = new NoticeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineColor(getResources().getColor(R.color.common_line_color3))
                .setLinePaddingDp(15, 0, 15, 0)
                .setLineWidthDp(1));

    }

    /**
     * Left empty because loading happens in onResume instead.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in processLogic reloads the notices every time the screen
        // comes back to the front, not only on first creation.
        mPresenter.getNoticeInfo();
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new NoticeTitleBarListener(this));
        mAdapter.setOnItemClickListener(new NoticeItemClickListener(this));
    }

    @Override
    protected NoticeContract.NoticePresenter onCreatePresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public void dataSuccess(NewestNoticeBean.Message mData) {
        mAdapter.setMessage(mData);
    }

    /**
     * This and the next three state callbacks are empty, so an error, loading, an empty result or
     * no network leaves the list as it was.
     */
    @Override
    public void showErrorData() {

    }

    @Override
    public void showLoadView() {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showNoNetWork() {

    }
}
