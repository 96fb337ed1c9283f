/*
 * Empty view, model and presenter types for this withdrawal flow; each inherits only its base
 * type's members.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

public interface DistributionWithDrawByAliPayContranct {
    interface DistributionWithDrawByAliPayView extends BaseView {

    }

    interface DistributionWithDrawByAliPayModel extends BaseModel {

    }

    /**
     * This presenter shares its simple name with the one in DistributionCenterContranct, so code
     * that uses both must qualify it with the outer interface.
     */
    public static abstract class DistributionCenterPresenter extends IBasePresenter<DistributionWithDrawByAliPayView, DistributionWithDrawByAliPayModel> {

    }
}
