/*
 * Screen for managing distribution accounts. It inflates its own layout and creates a
 * DistributionAccountManagerPresenter with itself as the view; the listener and startup-logic
 * hooks do nothing.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.os.Bundle;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.qinxin.module_distribution.R;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionAccountManagerContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionAccountManagerPresenter;

/**
 * The type argument fixes the presenter type the MvpActivity base works with, so onCreatePresenter
 * has to return that contract's presenter.
 */
public class DistributionAccountManagerActivity extends MvpActivity<DistributionAccountManagerContranct.DistributionAccountManagerPresenter>
        implements DistributionAccountManagerContranct.DistributionAccountManagerView {
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.distribution_activity_account_manager_layout);
    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected DistributionAccountManagerContranct.DistributionAccountManagerPresenter onCreatePresenter() {
        // The activity passes itself so the presenter can call back through the
        // DistributionAccountManagerView methods.
        return new DistributionAccountManagerPresenter(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
