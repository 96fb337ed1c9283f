/*
 * Bundles empty view, model and presenter types for adding an account; each inherits only what its
 * base type declares.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

public interface DistributionAddAccountContranct {
    interface DistributionAddAccountView extends BaseView {

    }

    interface DistributionAddAccountModel extends BaseModel {

    }

    /**
     * The generic arguments are qualified by the outer interface, which binds this presenter to
     * this contract's own view and model pair.
     */
    public static abstract class DistributionAddAccountPresenter extends IBasePresenter<DistributionAddAccountContranct.DistributionAddAccountView,
            DistributionAddAccountContranct.DistributionAddAccountModel> {

    }
}
