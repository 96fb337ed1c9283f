/*
 * Lists the user's learning cards in a RecyclerView wrapped by a MultipleStatusView, loading them
 * through LearningCardPresenter when the screen starts. The presenter drives the view callbacks,
 * which switch the status view between loading, empty, error, no-network and content states. On
 * success the cards are handed to LearningCardAdapter. The list reloads when a screen started with
 * request code 1 returns RESULT_OK.
 */
package com.baijiayun.qinxin.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.widget.CommonLineDividerDecoration;
import com.baijiayun.basic.widget.MultipleStatusView;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_user.R;
import com.baijiayun.qinxin.module_user.adapter.LearningCardAdapter;
import com.baijiayun.qinxin.module_user.bean.LearningCardBean;
import com.baijiayun.qinxin.module_user.mvp.contract.LearningCardContract;
import com.baijiayun.qinxin.module_user.mvp.presenter.LearningCardPresenter;

import java.util.List;

/**
 * 学习卡
 */

public class LearningCardActivity extends MvpActivity<LearningCardContract.ILearningCardPresenter> implements LearningCardContract.ILearningCardView {

    private TopBarView mTopBarView;
    private RecyclerView mRecyclerView;
    private MultipleStatusView mMultipleStatusView;
    private LearningCardAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only defers to the base class; the layout and views are set up in initView.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.user_activity_learning_card);
        mMultipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        // The status view gets its content layout before the RecyclerView is looked up by id.
        mMultipleStatusView.setContentViewResId(R.layout.basic_recycler_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mTopBarView = (TopBarView) findViewById(R.id.topbarview);
        mAdapter = new LearningCardAdapter(this);
        // Pads the list by 10dp on every side and separates cards with a 10dp divider; dp2px
        // converts dp into pixels for the device.
        mRecyclerView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10), DensityUtil.dp2px(10));
        mRecyclerView.addItemDecoration(new CommonLineDividerDecoration(this, LinearLayoutManager.VERTICAL).setLineWidthDp(10));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void registerListener() {
        mTopBarView.setListener(new LearningCardTitleListener(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The first load happens here, and onActivityResult repeats it.
        mPresenter.getLearningCardInfo();
    }

    @Override
    protected LearningCardContract.ILearningCardPresenter onCreatePresenter() {
        return new LearningCardPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.getLearningCardInfo();
        }
    }

    @Override
    public void showLoadView() {
        mMultipleStatusView.showLoading();
    }

    @Override
    public void showNoData() {
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void dataSuccess(List<LearningCardBean> learningCardBeans) {
        mMultipleStatusView.showContent();
        mAdapter.addAll(learningCardBeans, true);
    }


    @Override
    public void showErrorData() {
        mMultipleStatusView.showError();
    }

    @Override
    public void showNoNetWork() {
        mMultipleStatusView.showNoNetwork();
    }
}
