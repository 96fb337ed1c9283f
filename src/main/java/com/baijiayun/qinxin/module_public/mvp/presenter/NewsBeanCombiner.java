/*
 * Joins two network results into one NewsBean, and implements RxJava's BiFunction so it can be
 * passed to an operator such as Observable.zip.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_public.bean.NewsBean;
import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;
import com.baijiayun.qinxin.module_public.bean.NewsInfoBean;

import io.reactivex.functions.BiFunction;
import www.baijiayun.module_common.bean.ListItemResult;

/**
 * @function 合并 NewsInfoBean和List<NewsCommentBean></>的
 */
class NewsBeanCombiner implements BiFunction<Result<NewsInfoBean>, ListItemResult<NewsCommentBean>, NewsBean> {

    final NewsDetailPresenter presenter;

    NewsBeanCombiner(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public NewsBean apply(Result<NewsInfoBean> newsInfoBeanResult, ListItemResult<NewsCommentBean> newsCommentBeanListItemResult) throws Exception {
        // A new NewsBean is built on every call, so each pair of results gets its own object. The
        // comments come from the list result's list, and the article comes from the other result's
        // data.
        NewsBean newsBean = new NewsBean();
        newsBean.setComments(newsCommentBeanListItemResult.getList());
        newsBean.setNewsInfo(newsInfoBeanResult.getData());
        return newsBean;
    }
}
