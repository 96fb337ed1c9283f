/*
 * Activity for binding a distribution account whose only work is creating a
 * DistributionBindAccountPresenter with itself as the view. initView, registerListener and
 * processLogic are all empty.
 */
package com.baijiayun.qinxin.module_distribution.activity;

import android.os.Bundle;

import com.baijiayun.basic.activity.MvpActivity;
import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionBindAccountContranct;
import com.baijiayun.qinxin.module_distribution.mvp.presenter.DistributionBindAccountPresenter;

public class DistributionBindAccountActivity extends MvpActivity<DistributionBindAccountContranct.DistributionBindAccountPresenter>
        implements DistributionBindAccountContranct.DistributionBindAccountView {


    @Override
    protected DistributionBindAccountContranct.DistributionBindAccountPresenter onCreatePresenter() {
        // Passing this lets the presenter reach the activity through DistributionBindAccountView.
        return new DistributionBindAccountPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void registerListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
