/*
 * Shows one of the user's topic lists, either favorites or participated, inside a status container
 * with a refresh layout and a TopicItemAdapter list. mType picks the list: TYPE_FAVORITES and
 * TYPE_PARTICIPATE route initData and getList to the matching MyCommunityPresenter calls, and any
 * other value makes both do nothing. Results arrive through two dataSuccess variants, and both
 * append to the adapter. Retry, refresh and item clicks go to listener classes that hold this
 * fragment, and an OK result for REQ_MY_COMMUNITY reloads the list.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.helper.RefreshUtils;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.qinxin.module_community.R;
import com.baijiayun.qinxin.module_community.adapter.TopicItemAdapter;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.contract.MyCommunityContract;
import com.baijiayun.qinxin.module_community.presenter.MyCommunityPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class MyCommunityFragment extends ViewPagerFragment<MyCommunityContract.IMyCommunityPresenter>
        implements MyCommunityContract.IMyCommunityView {

    public static final int TYPE_FAVORITES = 1;
    public static final int TYPE_PARTICIPATE = 2;

    /**
     * Request code checked in onActivityResult; only a RESULT_OK result that carries this code
     * triggers a reload.
     */
    private static final int REQ_MY_COMMUNITY = 23;
    protected MultipleStatusView multipleStatusView;
    protected TopicItemAdapter mAdapter;
    protected SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Always passes false as the presenter's first flag and forwards loadMore as the second; for
     * example, getList(2, true) calls getParticipateInfo(false, true).
     */
    final void getList(int type, boolean loadMore) {
        if (type == TYPE_FAVORITES) {
            mPresenter.getFavoritesInfo(false, loadMore);
        } else if (type == TYPE_PARTICIPATE) {
            mPresenter.getParticipateInfo(false, loadMore);
        }
    }

    /**
     * Appends with the admin flag, then calls e and f on the refresh layout with true, reversing
     * the false values set in initView.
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

    @Override
    public void initData(int type) {
        // Uses the no-argument presenter methods, unlike getList, which uses the two-flag
        // overloads.
        if (type == TYPE_FAVORITES) {
            mPresenter.getFavoritesInfo();
        } else if (type == TYPE_PARTICIPATE) {
            mPresenter.getParticipateInfo();
        }
    }

    protected void initRecyclerViewStyle(RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL, false).setLineWidthDp(10));
    }

    @Override
    public void initView() {
        super.initView();

        multipleStatusView = getViewById(R.id.multiplestatusview);
        multipleStatusView.setContentViewResId(R.layout.common_refresh_layout);

        // The refresh layout and the recycler view are looked up inside the status view, after its
        // content layout resource has been set.
        mRefreshLayout = multipleStatusView.findViewById(R.id.refreshLayout);
        RefreshUtils.getInstance().defaultRefreSh(mActivity, mRefreshLayout);
        mRefreshLayout.e(false);
        mRefreshLayout.f(false);

        mRecyclerView = multipleStatusView.findViewById(R.id.recyclerView);
        initRecyclerViewStyle(mRecyclerView);
        mAdapter = new TopicItemAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadFinish(boolean b) {
        RefreshUtils.getInstance().finishLoading(b, mRefreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_MY_COMMUNITY && resultCode == Activity.RESULT_OK) {
            // Reloads through the no-argument initData, which uses the stored mType.
            initData();
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.common_multi_status_layout);
        super.onCreateViewLazy(savedInstanceState);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Relies on initView having created multipleStatusView, mRefreshLayout and mAdapter; each
        // listener gets this fragment so it can call back into it.
        multipleStatusView.setOnRetryClickListener(new MyCommunityRetryClickListener(this));
        mRefreshLayout.a(new MyCommunityRefreshListener(this));
        mAdapter.setOnItemClickListener(new MyCommunityTopicClickListener(this));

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

    @Override
    protected MyCommunityContract.IMyCommunityPresenter onCreatePresenter() {
        return new MyCommunityPresenter(this);
    }

    public void initData() {
        initData(mType);
    }

    @Override
    public void dataSuccess(List<TopicInfoBean> topicInfoBean) {
        mAdapter.addAll(topicInfoBean);
        multipleStatusView.showContent();
    }

}
