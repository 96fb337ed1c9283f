/*
 * Keeps only its view for this withdraw screen, through the contract's class named
 * DistributionCenterPresenter; it sets no model and makes no requests.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionWithDrawByAliPayContranct;

public class DistributionWithDrawByAliPayPresenter extends DistributionWithDrawByAliPayContranct.DistributionCenterPresenter {
    public DistributionWithDrawByAliPayPresenter(DistributionWithDrawByAliPayContranct.DistributionWithDrawByAliPayView view) {
        mView = view;
    }
}
