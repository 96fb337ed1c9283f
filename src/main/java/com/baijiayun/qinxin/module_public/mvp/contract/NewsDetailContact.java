/*
 * Defines the news detail screen's contract. The presenter fetches the head, pages the comments,
 * posts comments and votes on them through the model, and reports back through the view's default
 * methods, which map onto loadFinish and the two dataSuccess overloads. loadFinish tells whether
 * more comments may be loaded: it gets true after a page or an error, and false only from
 * loadComplete.
 */
package com.baijiayun.qinxin.module_public.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_public.bean.NewsBean;
import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;
import com.baijiayun.qinxin.module_public.bean.NewsInfoBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * A news item with its comments: paged, posted, liked and opposed; and its share.
 */
public interface NewsDetailContact {

    interface INewsDetailModel extends BaseModel {
        Observable<Result<NewsInfoBean>> getNewsInfo(String newsId);

        Observable<ListItemResult<NewsCommentBean>> getCommentList(String newsId, int page);

        /**
         * The read calls take the news id as a String, while submitComment, doComment and
         * getShareInfo take it as an int, so the same id has to be passed in both forms.
         */
        Observable<Result> submitComment(int newsId, String content, String uid);

        Observable<Result> doComment(int newsId, int commentId);

        Observable<Result<ShareInfo>> getShareInfo(int newsId);
    }

    interface INewsDetailView extends BaseView {
        void loadFinish(boolean isSuccess);

        void dataSuccess(NewsBean news);

        /**
         * showComment calls this with refresh true, and showMoreComment calls it with false.
         */
        void dataSuccess(List<NewsCommentBean> list, boolean refresh);

        void finishComment();

        void share(ShareInfo shareInfo);

        default void showNewsInfo(NewsBean news) {
            dataSuccess(news);
        }

        /**
         * The first page of comments; loading more is on until a page comes back empty.
         */
        default void showComment(List<NewsCommentBean> list) {
            dataSuccess(list, true);
            loadFinish(true);
        }

        default void showMoreComment(List<NewsCommentBean> list) {
            dataSuccess(list, false);
            loadFinish(true);
        }

        /**
         * No more comments.
         */
        default void loadComplete() {
            loadFinish(false);
        }

        /**
         * An error still passes true, so loading more stays on rather than ending as it does in
         * loadComplete.
         */
        default void showError() {
            loadFinish(true);
        }

        default void showToast(String msg) {
            showToastMsg(msg);
        }

        default void showShare(ShareInfo shareInfo) {
            share(shareInfo);
        }
    }

    abstract class INewsDetailPresenter extends IBasePresenter<INewsDetailView, INewsDetailModel> {
        public abstract void getNewsInfo(String newsId);

        public abstract void getComment(boolean showLoading, boolean refresh);

        public abstract void submitComment(String content);

        public abstract void doComment(int newsId, int commentId);

        public abstract void getShareInfo();
    }
}
