/*
 * Presenter for adding an account that only keeps its view, with no model and no requests of its
 * own.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionAddAccountContranct;

public class DistributionAddAccountPresenter extends DistributionAddAccountContranct.DistributionAddAccountPresenter {
    public DistributionAddAccountPresenter(DistributionAddAccountContranct.DistributionAddAccountView view) {
        mView = view;
    }
}
