/*
 * Runs the news detail screen. getNewsInfo loads the article and its first page of comments
 * together, and getComment then pages through more comments. Posting a comment, doComment and
 * sharing build on the loaded article, and all three send a logged-out user to login. mPage counts
 * the comment pages already delivered, so each request asks for page mPage + 1. A refresh resets
 * mPage to 0, and each delivered page increments it.
 */
package com.baijiayun.qinxin.module_public.mvp.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.CommonObserver;
import com.baijiayun.qinxin.module_public.bean.NewsBean;
import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;
import com.baijiayun.qinxin.module_public.bean.NewsInfoBean;
import com.baijiayun.qinxin.module_public.mvp.contract.NewsDetailContact;
import com.baijiayun.qinxin.module_public.mvp.model.NewsDetailModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class NewsDetailPresenter extends NewsDetailContact.INewsDetailPresenter {
    NewsBean mNewsBean;
    /**
     * Comment pages already loaded. Page numbers sent to the server start at 1.
     */
    int mPage = 0;

    public NewsDetailPresenter(NewsDetailContact.INewsDetailView view) {
        this.mView = view;
        mModel = new NewsDetailModel();
    }

    @Override
    public void getNewsInfo(String newsId) {
        mPage = 0;
        Observable<Result<NewsInfoBean>> newsInfoObservable    = ((NewsDetailContact.INewsDetailModel) mModel).getNewsInfo(newsId);
        // mPage has just been reset, so this asks for page 1.
        Observable<ListItemResult<NewsCommentBean>> newsCommentObservable =  ((NewsDetailContact.INewsDetailModel) mModel).getCommentList(newsId,mPage+1);

        // 合并资讯详情与第一页评论
        Observable<NewsBean> combine = Observable.zip(newsInfoObservable, newsCommentObservable,
                (Result<NewsInfoBean> newsInfoResult, ListItemResult<NewsCommentBean> commentResult) -> {
                    // zip emits once, after both requests deliver; if either fails, onError shows
                    // the message. Neither Result's ok() is checked; only their data is copied.
                    NewsBean newsBean = new NewsBean();
                    newsBean.setNewsInfo(newsInfoResult.getData());
                    newsBean.setCommentBean(commentResult.getData());
                    return newsBean;
                });
        HttpManager.getInstance().commonRequest(combine, new CommonObserver<NewsBean>(mView) {
            @Override
            public void onError(String errorMsg, String errorCode) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onNext(NewsBean newsBean) {
                // A null article returns early, so mNewsBean keeps any earlier value and mPage
                // stays 0.
                if (newsBean.getNewsInfo() == null) {
                    return;
                }
                // mNewsBean is set only here. getComment, submitComment and getShareInfo all read
                // it. The first page of comments came with it.
                mNewsBean = newsBean;
                // Counts the first comment page that came with the zip, so the next getComment(…,
                // false) asks for page 2.
                mPage++;
                mView.showNewsInfo(mNewsBean);
                mView.showComment(newsBean.getCommentBean().getItems());
            }
        });
    }

    @Override
    public void getComment(boolean showLoading, boolean refresh) {
        // A refresh restarts at page 1 and replaces the list through showComment. Otherwise the
        // next page is appended through showMoreComment.
        if (refresh)
            mPage = 0;
        // Reads mNewsBean, so getNewsInfo must have succeeded first.
        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel).getCommentList(String.valueOf(mNewsBean.getNewsInfo().getId()), mPage + 1), new CommonObserver<ListItemResult<NewsCommentBean>>(showLoading ? mView : null) {
            @Override
            public void onError(String errorMsg, String errorCode) {
                // Errors reach the view only when loading is shown; silent reloads fail without
                // telling the view.
                if (showLoading) {
                    mView.showError();
                }
            }

            @Override
            public void onNext(ListItemResult<NewsCommentBean> result) {
                if (refresh) {
                    mView.showComment(result.getData().getItems());
                } else {
                    mView.showMoreComment(result.getData().getItems());
                }
                // An empty page triggers loadComplete, but mPage still advances. For example, with
                // mPage 3 the request asks for page 4; if it comes back empty, loadComplete fires
                // and mPage becomes 4.
                if (result.getData().getItems().size() == 0) {
                    mView.loadComplete();
                }
                mPage++;
            }
        });
    }

    /**
     * Used after posting and after doComment: always a refresh from page 1.
     */
    final void getComment(boolean showLoading) {
        getComment(showLoading, true);
    }


    @Override
    public void submitComment(String content) {
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        // Login is checked before the article, so a logged-out user is sent to login even if the
        // article never loaded.
        if (user == null) {
            mView.jumpToLogin();
            return;
        }
        if (mNewsBean == null) {
            return;
        }
        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel).submitComment(mNewsBean.getNewsInfo().getId(), content, user.getUid()), new CommonObserver<Result>(mView) {
            @Override
            public void onError(String errorMsg, String errorCode) {
                mView.showToast("网络出错");

            }

            @Override
            public void onNext(Result result) {
                // After posting, the input closes and comments reload silently from page 1. The
                // result itself is not checked.
                mView.finishComment();
                getComment(false);
            }
        });
    }

    @Override
    public void doComment(int newsId, int commentId) {
        // Unlike submitComment, this needs no loaded article because the ids come from the caller.
        // On any reply the comments reload silently from page 1, whatever the Result says.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            mView.jumpToLogin();
            return;
        }
        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel).doComment(newsId, commentId), new CommonObserver<Result>(mView) {
            @Override
            public void onError(String errorMsg, String errorCode) {
            }

            @Override
            public void onNext(Result result) {
                getComment(false);
            }
        });
    }

    @Override
    public void getShareInfo() {
        // Same order of checks as submitComment: login first, then a loaded article. Share data is
        // shown only when the Result is ok().
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            mView.jumpToLogin();
            return;
        }
        if (mNewsBean == null) return;

        HttpManager.getInstance().commonRequest(((NewsDetailContact.INewsDetailModel) mModel).getShareInfo(mNewsBean.getNewsInfo().getId()), new CommonObserver<Result<ShareInfo>>(mView) {
            @Override
            public void onError(String errorMsg, String errorCode) {
            }

            @Override
            public void onNext(Result<ShareInfo> shareInfoResult) {
                if (shareInfoResult.ok())
                    mView.showShare(shareInfoResult.getData());
            }
        });

    }
}
