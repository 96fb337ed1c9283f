/*
 * Drives a topic's detail page. getTopicDetail stores the topic id and fires two independent
 * requests, the first comment page and the topic detail, and later actions reuse that stored id.
 * Share, star, comment and rate return early while mDetailBean is null; this class reads that
 * field but never assigns it.
 */
package com.baijiayun.qinxin.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;
import com.baijiayun.qinxin.module_community.bean.TopicDetailBean;
import com.baijiayun.qinxin.module_community.contract.TopicDetailContract;
import com.baijiayun.qinxin.module_community.model.TopicDetailModel;

import www.baijiayun.module_common.api2.ShareApi;

import java.util.HashMap;
import java.util.Map;

public class TopicDetailPresenter extends TopicDetailContract.ATopicDetailPresenter {
    /**
     * Comment pages already loaded. A request asks for page + 1, so a refresh asks for page 1.
     */
    int page = 0;
    TopicDetailBean mDetailBean;
    private int topicId;
    private ShareApi mCommonModel;

    public TopicDetailPresenter(TopicDetailContract.ITopicDetailView mView) {
        this.mView = mView;
        this.mModel = new TopicDetailModel();

        // 获取分享内容
        mCommonModel = new ShareApi();
    }

    final void getTopicComment(boolean refresh) {
        if (refresh)
            page = 0;
        HttpManager.getInstance().commonRequest(((TopicDetailContract.ITopicDetailModel) mModel).getTopicComment(topicId, page + 1), new TopicCommentCallback(this, refresh));
    }

    @Override
    public void getShareInfo() {
        if (mDetailBean == null) return;

        HttpManager.getInstance().commonRequest(mCommonModel.getShareInfo(topicId,5), new ShareInfoCallback(this));
    }


    @Override
    public void getTopicDetail(int topicId) {
        this.topicId = topicId;
        // The comment request is sent before the detail request, and the two are not chained.
        getTopicComment(true);
        HttpManager.getInstance().commonRequest(((TopicDetailContract.ITopicDetailModel) mModel).getTopicDetail(topicId), new TopicDetailCallback(this));
    }

    @Override
    public void handleStar() {
        if (mDetailBean == null) return;

        HttpManager.getInstance().commonRequest(((TopicDetailContract.ITopicDetailModel) mModel).starTopic(topicId), new StarCallback(this));

    }

    @Override
    public void submitComment(String content, TopicCommentBean parentComment) {
        if (mDetailBean == null) return;

        Map<String, String> map = new HashMap<>();
        // The question id comes from the loaded detail, not from the stored topicId.
        map.put("question_id", String.valueOf(mDetailBean.getQuestion_info().getId()));
        // A reply carries its parent comment's id, and a top-level comment sends "0".
        if (parentComment != null)
            map.put("comment_id", String.valueOf(parentComment.getId()));
        else
            map.put("comment_id", "0");
        map.put("content", content);
        map.put("is_anonymity", "0");
        HttpManager.getInstance().commonRequest(((TopicDetailContract.ITopicDetailModel) mModel).submitComment(map), new SubmitCommentCallback(this));
    }

    @Override
    public void topRate() {
        if (mDetailBean == null) return;

        // Sends 3 minus the current like_status, so 1 becomes 2 and 2 becomes 1.
        HttpManager.getInstance().commonRequest(((TopicDetailContract.ITopicDetailModel) mModel).topRate(topicId, 3 - mDetailBean.getQuestion_info().getLike_status()), new TopRateCallback(this));
    }

}
