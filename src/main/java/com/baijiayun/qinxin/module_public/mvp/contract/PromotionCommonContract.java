/*
 * Defines one promoter-centre tab on the refresh-list template. The model pages PromotionBean
 * items by disType, page and limit.
 */
package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.qinxin.module_public.bean.PromotionBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.RefreshListPresenter;
import www.baijiayun.module_common.template.multirefresh.RefreshListView;

/**
 * One tab of the promoter centre: the courses, books or library items to promote, a page at a
 * time.
 */
public interface PromotionCommonContract {

    interface IPromotionCommonModel extends BaseModel {
        /**
         * Takes page before limit, while getListObservable receives limit before page, so the two
         * must be swapped when passed on.
         */
        Observable<ListItemResult<PromotionBean>> getPromotionList(int disType, int page, int limit);
    }

    interface IPromotionCommonView extends RefreshListView<PromotionBean> {
    }

    /**
     * The model type is BaseModel rather than IPromotionCommonModel, so a subclass has to cast it
     * to call getPromotionList.
     */
    abstract class APromotionCommonPresenter
            extends RefreshListPresenter<PromotionBean, ListItemResult<PromotionBean>, IPromotionCommonView, BaseModel> {
        public APromotionCommonPresenter(IPromotionCommonView view) {
            super(view);
        }
    }
}
