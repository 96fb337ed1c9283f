/*
 * Shows one page of community topics as a refreshable list, built on MultiRefreshFragment with a
 * TopicItemAdapter and CommunityMainPresenter; tapping a row opens the topic detail screen. The
 * group to list comes from the fragment arguments and reaches the presenter through setGroupId.
 */
package com.baijiayun.qinxin.module_community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.qinxin.module_community.activity.TopicDetailActivity;
import com.baijiayun.qinxin.module_community.adapter.TopicItemAdapter;
import com.baijiayun.qinxin.module_community.bean.TopicHotBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.baijiayun.qinxin.module_community.contract.CommunityMainContract;
import com.baijiayun.qinxin.module_community.presenter.CommunityMainPresenter;

import www.baijiayun.module_common.template.multirefresh.MultiRefreshFragment;

public class CommunityMainFragment extends MultiRefreshFragment<TopicInfoBean, CommunityMainContract.ICommunityMainPresenter>
        implements CommunityMainContract.ICommunityMainView {


    /**
     * Stores both values in the arguments; for example, newInstance(2, 15) leads initView to call
     * setGroupId(15).
     */
    public static CommunityMainFragment newInstance(int type, int groupId) {
        CommunityMainFragment fragment = new CommunityMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CommunityMainContract.ICommunityMainPresenter onCreatePresenter() {
        return new CommunityMainPresenter(this);
    }

    @Override
    protected void onPageItemClick(int position, TopicInfoBean topicInfoBean) {
        Intent intent = new Intent(mActivity, TopicDetailActivity.class);
        // The topic id travels under the key extra_topic_id, so this key and the detail screen's
        // lookup have to change together.
        intent.putExtra("extra_topic_id", topicInfoBean.getId());
        startActivity(intent);
    }

    @Override
    public boolean isLazyFragment() {
        return false;
    }

    @Override
    public CommonRecyclerAdapter getRecyclerAdapter() {
        return new TopicItemAdapter(mActivity);
    }

    @Override
    protected void initRecyclerViewStyle(RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(mActivity, LinearLayoutManager.VERTICAL, false).setLineWidthDp(10));
    }

    @Override
    public void dataSuccess(TopicHotBean topicHotBean) {
        // 此处不需要实现
    }

    @Override
    public void initView() {
        super.initView();
        // getArguments() is non-null only when the fragment was given arguments, as newInstance
        // does; a missing groupId falls back to 0. This runs after super.initView.
        mPresenter.setGroupId(getArguments().getInt("groupId", 0));
    }
}
