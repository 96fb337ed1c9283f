/*
 * Defines the MVP contract for the topic detail screen. The model wraps the detail, comment, like,
 * favorite and comment-submit requests by topic id. The view receives content, comment lists,
 * updated counts, a finished-comment signal and share data.
 */
package com.baijiayun.qinxin.module_community.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;
import com.baijiayun.qinxin.module_community.bean.TopicDetailBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public interface TopicDetailContract {

    interface ITopicDetailView extends BaseView {
        void updateStarInfo(int starNum);

        void updateTopRateInfo(int rateNum);

        void showContent(TopicDetailBean topicDetailBean);

        void showComment(List<TopicCommentBean> topicCommentBean, boolean admin);

        void setContentChanged();

        void finishComment();

        void share(ShareInfo shareInfo);
    }

    interface ITopicDetailModel extends BaseModel {

        Observable<Result<TopicDetailBean>> getTopicDetail(int topicId);

        /**
         * The comment endpoint also needs a limit, which this signature leaves out, so an
         * implementation has to supply it itself.
         */
        Observable<ListItemResult<TopicCommentBean>> getTopicComment(int topicId, int page);

        Observable<Result<JsonObject>> topRate(int topicId, int status);

        Observable<Result<JsonObject>> starTopic(int topicId);

        Observable<Result> submitComment(Map<String, String> map);

    }

    abstract class ATopicDetailPresenter extends IBasePresenter<ITopicDetailView, ITopicDetailModel> {

        public abstract void getTopicDetail(int topicId);

        /**
         * topRate, handleStar and getShareInfo take no topic id; getTopicDetail is the only method
         * here that receives one.
         */
        public abstract void topRate();

        public abstract void handleStar();

        public abstract void submitComment(String content, TopicCommentBean res);

        public abstract void getShareInfo();
    }

}
