/*
 * Declares the empty view, model and presenter trio for account binding. The presenter's generic
 * arguments tie it to this contract's own view and model.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

public interface DistributionBindAccountContranct {
    interface DistributionBindAccountView extends BaseView {

    }

    interface DistributionBindAccountModel extends BaseModel {

    }

    public static abstract class DistributionBindAccountPresenter extends IBasePresenter<DistributionBindAccountView, DistributionBindAccountModel> {

    }
}
