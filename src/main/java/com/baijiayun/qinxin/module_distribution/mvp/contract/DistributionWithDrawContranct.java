/*
 * Empty withdrawal contract whose view extends MultiStateView. Its presenter reuses the simple
 * name DistributionMainPresenter, so the outer interface name tells it apart from the main
 * contract's presenter.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;

public interface DistributionWithDrawContranct {
    interface DistributionWithDrawView extends MultiStateView {

    }

    interface DistributionWithDrawModel extends BaseModel {

    }

    public static abstract class DistributionMainPresenter extends IBasePresenter<DistributionWithDrawView, DistributionWithDrawModel> {

    }
}
