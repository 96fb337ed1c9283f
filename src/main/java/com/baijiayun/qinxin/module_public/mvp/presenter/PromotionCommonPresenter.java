/*
 * Presenter for a promotion list screen: the constructor hands the view to the base class and
 * installs a PromotionCommonModel, and getListObservable asks that model for one page.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.qinxin.module_public.bean.PromotionBean;
import com.baijiayun.qinxin.module_public.mvp.contract.PromotionCommonContract;
import com.baijiayun.qinxin.module_public.mvp.model.PromotionCommonModel;

import io.reactivex.Observable;
import www.baijiayun.module_common.bean.ListItemResult;

public class PromotionCommonPresenter extends PromotionCommonContract.APromotionCommonPresenter {


    public PromotionCommonPresenter(PromotionCommonContract.IPromotionCommonView view) {
        super(view);
        mModel = new PromotionCommonModel();
    }

    @Override
    public Observable<ListItemResult<PromotionBean>> getListObservable(int pageIndex, int day) {
        // The arguments are reordered for the model, day first and then page index, with a fixed
        // page size of 10. For example, day 7 and page 2 becomes getPromotionList(7, 2, 10).
        return ((PromotionCommonContract.IPromotionCommonModel)mModel).getPromotionList(day,pageIndex,10);
    }

}
