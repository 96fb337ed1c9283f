/*
 * Tabbed news list on the ViewPagerActivity template: each NewsTypeBean becomes one
 * NewsListFragment page, titled by the category's name and keyed by its id, under the
 * public_news_main title.
 */
package com.baijiayun.qinxin.module_public.activity;

import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.bean.NewsTypeBean;
import com.baijiayun.qinxin.module_public.fragment.NewsListFragment;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsListContact;
import com.baijiayun.qinxin.module_public.mvp.presenter.NewsListPresenter;

import www.baijiayun.module_common.template.viewpager.ViewPagerActivity;
import www.baijiayun.module_common.template.viewpager.ViewPagerFragment;

public class NewsListActivity extends ViewPagerActivity<NewsTypeBean, NewsListContact.INewsListPresenter> implements NewsListContact.INewsListView {

    @Override
    protected Class<? extends ViewPagerFragment> getFragmentClass() {
        return NewsListFragment.class;
    }

    @Override
    protected int getPageTitleRes() {
        return R.string.public_news_main;
    }

    @Override
    public String getClassifyTitle(NewsTypeBean data) {
        return data.getName();
    }

    @Override
    protected int getClassifyType(NewsTypeBean data) {
        // The category's id is what the template receives as the page's type value.
        return data.getId();
    }

    @Override
    protected NewsListContact.INewsListPresenter onCreatePresenter() {
        return new NewsListPresenter(this);
    }
}
