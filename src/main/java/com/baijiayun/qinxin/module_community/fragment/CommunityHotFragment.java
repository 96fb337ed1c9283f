/*
 * Shows the community hot page: a status container holds a refresh layout and a list backed by
 * TopicHeaderAdapter, with content supplied by CommunityMainPresenter. initData(type) asks the
 * presenter for the page. The page comes back either as one TopicHotBean, which replaces the
 * adapter data, or as a topic list, which is appended to it. Pull, load-more and retry events go
 * to small listener classes that keep a reference to this fragment and call back into its
 * presenter.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.adapter.TopicHeaderAdapter;
import com.baijiayun.qinxin.module_community.bean.TopicHotBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.contract.CommunityMainContract;
import com.baijiayun.qinxin.module_community.presenter.CommunityMainPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class CommunityHotFragment extends ViewPagerFragment<CommunityMainContract.ICommunityMainPresenter>
        implements CommunityMainContract.ICommunityMainView {

    protected TopicHeaderAdapter mAdapter;
    protected MultipleStatusView multipleStatusView;
    protected SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Appends rather than replaces, then calls e and f on the refresh layout with true, reversing
     * the false values that initView set.
     */
    @Override
    public void dataSuccess(List<TopicInfoBean> topicInfoBean, boolean admin) {
        multipleStatusView.showContent();
        mAdapter.addAll(topicInfoBean, admin);
        mRefreshLayout.e(true);
        mRefreshLayout.f(true);
    }

    @Override
    public void showNoMoreToast() {
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    /**
     * Passes the type straight to the presenter; the no-argument initData below reuses the stored
     * mType.
     */
    @Override
    public void initData(int type) {
        mPresenter.getPageInfo(type);
    }

    protected void initRecyclerViewStyle(RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL, false).setLineWidthDp(10));
    }

    @Override
    public void initView() {
        super.initView();

        // The refresh layout and the recycler view are looked up inside this status view, after
        // its content layout resource has been set.
        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);

        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        // Starts with e and f set to false; the list variant of dataSuccess later sets both to
        // true.
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);

        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        initRecyclerViewStyle(mRecyclerView);
        mAdapter = new TopicHeaderAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadFinish(boolean b) {
        RefreshUtils.getInstance().finishLoading(b, mRefreshLayout);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.common_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Uses multipleStatusView, mRefreshLayout and mAdapter, so it relies on initView having
        // created them first; each listener receives this fragment so it can call back into it.
        multipleStatusView.setOnRetryClickListener(new HotRetryClickListener(this));
        mRefreshLayout.a(new HotRefreshListener(this));

        mAdapter.setOnTopicClickListener(new CommunityHotTopicClickListener(this));
        mAdapter.setOnGroupClickListener(new CommunityHotGroupClickListener(this));
        mAdapter.setOnMoreGroupClickListener(new CommunityHotGroupListClickListener(this));

    }

    @Override
    public void showErrorData() {
        multipleStatusView.showError();
    }

    @Override
    public void showLoadView() {
        multipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showNoNetWork() {
        multipleStatusView.showNoNetwork();
    }

    /**
     * Reload entry point used by HotRetryClickListener; it reuses the type the fragment already
     * holds.
     */
    public void initData() {
        initData(mType);
    }

    @Override
    protected CommunityMainContract.ICommunityMainPresenter onCreatePresenter() {
        return new CommunityMainPresenter(this);
    }

    @Override
    public void dataSuccess(TopicHotBean topicHotBean) {
        // Replaces the adapter content through setData, unlike the list variant of dataSuccess,
        // which appends.
        mAdapter.setData(topicHotBean);
        multipleStatusView.showContent();
    }

}
