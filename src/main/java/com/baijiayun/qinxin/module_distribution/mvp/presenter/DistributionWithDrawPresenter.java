/*
 * Keeps only its view for the withdraw screen, through the contract's class named
 * DistributionMainPresenter; no model is created.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionWithDrawContranct;

public class DistributionWithDrawPresenter extends DistributionWithDrawContranct.DistributionMainPresenter {
    public DistributionWithDrawPresenter(DistributionWithDrawContranct.DistributionWithDrawView view) {
        mView = view;
    }
}
