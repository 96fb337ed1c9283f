/*
 * Supplies the news detail screen's requests: the article, a page of its comments, posting a
 * comment, the doComment action on a comment, and share info. Each method returns an Observable
 * that has not been subscribed. getCommentList also reads the global login state to pick a flag.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;
import com.baijiayun.qinxin.module_public.bean.NewsInfoBean;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsDetailContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.api.ShareService;
import www.baijiayun.module_common.bean.ListItemResult;

public class NewsDetailModel implements NewsDetailContact.INewsDetailModel {

    @Override
    public Observable<Result<NewsInfoBean>> getNewsInfo(String newsId) {
        return HttpManager.getInstance().getService(HttpApiService.class).getNewsDetail(newsId);
    }

    @Override
    public Observable<ListItemResult<NewsCommentBean>> getCommentList(String newsId, int page) {
        // with_comment is 1 only when AppUserInfoHelper has a user and 0 otherwise. The page size
        // is fixed at 10 for every request.
        int with_comment = 0;
        if (AppUserInfoHelper.getInstance().getUserInfo() != null) {
            with_comment = 1;
        }
        return HttpManager.getInstance().getService(HttpApiService.class).getCommentList(newsId, page, with_comment, 10);
    }

    @Override
    public Observable<Result> submitComment(int newsId, String content, String uid) {
        return HttpManager.getInstance().getService(HttpApiService.class).submitComment(newsId, content, uid);
    }

    @Override
    public Observable<Result> doComment(int newsId, int commentId) {
        return HttpManager.getInstance().getService(HttpApiService.class).doComment(newsId, commentId);
    }

    @Override
    public Observable<Result<ShareInfo>> getShareInfo(int newsId) {
        // Share info comes from ShareService, not HttpApiService. The fixed second argument 4 is
        // sent with the news id.
        return HttpManager.getInstance().getService(ShareService.class).getShareInfo(newsId, 4);
    }
}
