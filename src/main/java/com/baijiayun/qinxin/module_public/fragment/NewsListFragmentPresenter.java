/*
 * Loads news pages for NewsListFragment by handing the paging values from RefreshListPresenter to
 * NewsListModel.
 */
package com.baijiayun.qinxin.module_public.fragment;

import com.baijiayun.qinxin.module_public.bean.NewsListItemBean;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsListFragmentContact;
import com.baijiayun.qinxin.module_public.mvp.model.NewsListModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.RefreshListPresenter;

class NewsListFragmentPresenter extends RefreshListPresenter<NewsListItemBean, ListItemResult<NewsListItemBean>, NewsListFragmentContact.INewsListFragmentView, NewsListModel> {

    public NewsListFragmentPresenter(NewsListFragmentContact.INewsListFragmentView iPageView) {
        super(iPageView);
        // The model is created here, so getListObservable relies on this constructor having run.
        mModel = new NewsListModel();
    }

    @Override
    public Observable<ListItemResult<NewsListItemBean>> getListObservable(int limit, int page) {
        // The arguments go in as (page, limit), the reverse of this method's (limit, page). Keep
        // them in step with NewsListModel.getNewsList.
        return mModel.getNewsList(page,limit);
    }
}
