/*
 * Names the refresh-list view of one news category; it adds nothing to RefreshListView except
 * fixing the item type to NewsListItemBean.
 */
package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.qinxin.module_public.bean.NewsListItemBean;

import www.baijiayun.module_common.template.multirefresh.RefreshListView;

/**
 * One category's news list.
 */
public interface NewsListFragmentContact {

    interface INewsListFragmentView extends RefreshListView<NewsListItemBean> {
    }
}
