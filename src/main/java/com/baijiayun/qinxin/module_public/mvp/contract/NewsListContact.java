/*
 * Builds the news list screen on the shared view-pager template. The model supplies the categories
 * through ClassifyModel and each category's items through getNewsList, and the presenter is
 * ViewPagerPresenter typed to NewsTypeBean.
 */
package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.qinxin.module_public.bean.NewsListItemBean;
import com.baijiayun.qinxin.module_public.bean.NewsTypeBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.viewpager.ClassifyModel;
import www.baijiayun.module_common.template.viewpager.ClassifyView;
import www.baijiayun.module_common.template.viewpager.ViewPagerPresenter;

/**
 * The news categories as tabs, and each category's news a page at a time.
 */
public interface NewsListContact {

    interface INewsListModel extends ClassifyModel<NewsTypeBean, ListItemResult<NewsTypeBean>> {
        /**
         * Takes a category id and a page but no page size.
         */
        Observable<ListItemResult<NewsListItemBean>> getNewsList(int classifyId, int page);
    }

    interface INewsListView extends ClassifyView<NewsTypeBean> {
    }

    abstract class INewsListPresenter extends ViewPagerPresenter<NewsTypeBean, ListItemResult<NewsTypeBean>> {
        /**
         * Only passes the view up to ViewPagerPresenter; no model is set here.
         */
        public INewsListPresenter(ClassifyView<NewsTypeBean> view) {
            super(view);
        }
    }
}
