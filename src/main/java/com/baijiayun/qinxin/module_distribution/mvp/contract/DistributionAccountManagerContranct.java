/*
 * Groups the view, model and presenter types for account management in the MVP layer. None of them
 * adds members, so each only inherits from its base type.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;

public interface DistributionAccountManagerContranct {
    interface DistributionAccountManagerView extends BaseView {

    }

    interface DistributionAccountManagerModel extends BaseModel {

    }

    public static abstract class DistributionAccountManagerPresenter extends IBasePresenter<DistributionAccountManagerView, DistributionAccountManagerModel> {

    }
}
