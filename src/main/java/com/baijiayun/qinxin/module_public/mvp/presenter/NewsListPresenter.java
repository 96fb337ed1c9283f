/*
 * Connects the news category screen to the shared ClassifyView/ClassifyModel view-pager template.
 * The base class receives the view, and getViewPagerModel creates a new NewsListModel on every
 * call to supply the category list.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.qinxin.module_public.bean.NewsTypeBean;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsListContact;
import com.baijiayun.qinxin.module_public.mvp.model.NewsListModel;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.viewpager.ClassifyModel;
import www.baijiayun.module_common.template.viewpager.ClassifyView;

public class NewsListPresenter extends NewsListContact.INewsListPresenter {

    public NewsListPresenter(ClassifyView<NewsTypeBean> view) {
        super(view);
    }

    @Override
    public ClassifyModel<NewsTypeBean, ListItemResult<NewsTypeBean>> getViewPagerModel() {
        return new NewsListModel();
    }
}
