/*
 * Withdrawal screen. initView binds the title bar, the withdraw, divided, withdrawable-money and
 * frozen counts, a constraint layout and a list, and registerListener hands title-bar events to a
 * WithDrawTitleBarListener that receives this activity. The presenter is a
 * DistributionWithDrawPresenter typed as the contract's DistributionMainPresenter. processLogic
 * and the four state callbacks are empty, so loading, error, no-network and empty signals leave
 * the screen unchanged.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.qinxin.module_distribution.R;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionWithDrawContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionWithDrawPresenter;

/**
 * The generic argument is the withdraw contract's own nested DistributionMainPresenter type, not
 * the one declared in DistributionMainContranct.
 */
public class WithDrawActivity extends MvpActivity<DistributionWithDrawContranct.DistributionMainPresenter>
        implements DistributionWithDrawContranct.DistributionWithDrawView {

    private TopBarView mDistributionTb;
    private TextView mWithdrawCountTv;
    private TextView mDividedCountTv;
    private TextView mWithdrawMoneyCountTv;
    private TextView mFreezeCountTv;
    private ConstraintLayout mDistributionConstraintlayout;
    private RecyclerView mRecyclerView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.distribution_layout_withdraw);
        mDistributionTb = (TopBarView) findViewById(R.id.distribution_tb);
        mWithdrawCountTv = (TextView) findViewById(R.id.tv_withdraw_count);
        mDividedCountTv = (TextView) findViewById(R.id.tv_divided_count);
        mWithdrawMoneyCountTv = (TextView) findViewById(R.id.tv_withdraw_money_count);
        mFreezeCountTv = (TextView) findViewById(R.id.tv_freeze_count);
        mDistributionConstraintlayout = (ConstraintLayout) findViewById(R.id.distribution_constraintlayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }


    @Override
    protected void registerListener() {
        mDistributionTb.setListener(new WithDrawTitleBarListener(this));
    }

    @Override
    protected DistributionWithDrawContranct.DistributionMainPresenter onCreatePresenter() {
        // Passing this gives the presenter the DistributionWithDrawView callbacks.
        return new DistributionWithDrawPresenter(this);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void showLoadView() {

    }

    @Override
    public void showErrorData() {

    }

    @Override
    public void showNoNetWork() {

    }

    @Override
    public void showNoData() {

    }
}
