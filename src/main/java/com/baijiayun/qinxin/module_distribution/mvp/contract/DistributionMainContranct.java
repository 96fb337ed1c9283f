/*
 * Contract for the distribution list. The model's getItemData returns a ListItemResult of
 * DistributionListBean, and the view receives the entries as a List through onSuccess.
 */
package com.baijiayun.qinxin.module_distribution.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_distribution.bean.DistributionListBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface DistributionMainContranct {
    /**
     * Extends MultiStateView rather than BaseView, unlike most of the other contract views here.
     */
    interface DistributionMainView extends MultiStateView {
        void onSuccess(List<DistributionListBean> bean);
    }

    interface DistributionMainModel extends BaseModel {
        Observable<ListItemResult<DistributionListBean>> getItemData();
    }

    public static abstract class DistributionMainPresenter extends IBasePresenter<DistributionMainView,
            DistributionMainModel> {
        public abstract void getItemData();
    }
}
