/*
 * Serves the news list's category tabs and a page of articles for one oid, each as an Observable
 * that has not been subscribed. NewsListPresenter hands an instance to its ClassifyModel-based
 * base class.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.bean.NewsListItemBean;
import com.baijiayun.qinxin.module_public.bean.NewsTypeBean;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsListContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class NewsListModel implements NewsListContact.INewsListModel {
    @Override
    public Observable<ListItemResult<NewsTypeBean>> getClassify() {
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsTypeList();
    }

    @Override
    public Observable<ListItemResult<NewsListItemBean>> getNewsList(int page, int oid) {
        // The page size is fixed at 10, the same as getCommentList in NewsDetailModel.
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsList(page, oid,10);
    }
}
