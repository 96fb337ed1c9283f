/*
 * Fetches one page of the promotion list. It passes field, sort and page to HttpApiService
 * unchanged and in that order, and returns the Observable for the caller to subscribe.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.bean.PromotionBean;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.PromotionCommonContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class PromotionCommonModel implements PromotionCommonContract.IPromotionCommonModel {


    @Override
    public Observable<ListItemResult<PromotionBean>> getPromotionList(int field, int sort, int page) {
        return HttpManager.getInstance()
                .getService(HttpApiService.class)
                .getPromotionList(field, sort,page);
    }
}
