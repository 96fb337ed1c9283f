/*
 * Presenter for binding an account that only keeps its view, with no model and no requests of its
 * own.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionBindAccountContranct;

public class DistributionBindAccountPresenter extends DistributionBindAccountContranct.DistributionBindAccountPresenter {
    public DistributionBindAccountPresenter(DistributionBindAccountContranct.DistributionBindAccountView view) {
        mView = view;
    }
}
