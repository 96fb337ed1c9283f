/*
 * Presenter for account management that only stores its view; it creates no model and makes no
 * requests.
 */
package com.baijiayun.qinxin.module_distribution.mvp.presenter;

import com.baijiayun.qinxin.module_distribution.mvp.contract.DistributionAccountManagerContranct;

public class DistributionAccountManagerPresenter extends DistributionAccountManagerContranct.DistributionAccountManagerPresenter {
    public DistributionAccountManagerPresenter(DistributionAccountManagerContranct.DistributionAccountManagerView view) {
        mView = view;
    }
}
