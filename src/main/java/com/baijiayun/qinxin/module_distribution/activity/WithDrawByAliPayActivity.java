/*
 * MVP screen for withdrawing through Alipay. It shows its layout and creates a
 * DistributionWithDrawByAliPayPresenter with itself as the view.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.os.Bundle;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.qinxin.module_distribution.R;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionWithDrawByAliPayContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionWithDrawByAliPayPresenter;

public class WithDrawByAliPayActivity extends MvpActivity<DistributionWithDrawByAliPayContranct.DistributionCenterPresenter> implements DistributionWithDrawByAliPayContranct.DistributionWithDrawByAliPayView {
    @Override
    protected void registerListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the layout is set here; no views are looked up or bound.
        setContentView(R.layout.distribution_activity_withdraw_by_alipay_layout);

    }

    @Override
    protected DistributionWithDrawByAliPayContranct.DistributionCenterPresenter onCreatePresenter() {
        // Creates the presenter and gives it this activity as the view it reports to.
        return new DistributionWithDrawByAliPayPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


}
