/*
 * Screen for adding a distribution account. It inflates its layout and creates a
 * DistributionAddAccountPresenter with itself as the view; the listener and startup-logic hooks do
 * nothing.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.os.Bundle;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.qinxin.module_distribution.R;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionAddAccountContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionAddAccountPresenter;

/**
 * The type argument ties the MvpActivity base to the add-account contract's presenter type, which
 * onCreatePresenter must return.
 */
public class DistributionAddAccountActivity extends MvpActivity<DistributionAddAccountContranct.DistributionAddAccountPresenter>
        implements DistributionAddAccountContranct.DistributionAddAccountView {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.distribution_activity_add_account_layout);
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected DistributionAddAccountContranct.DistributionAddAccountPresenter onCreatePresenter() {
        // Passing this gives the presenter access to the DistributionAddAccountView callbacks.
        return new DistributionAddAccountPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
