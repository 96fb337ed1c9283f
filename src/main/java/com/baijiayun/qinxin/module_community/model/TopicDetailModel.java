/*
 * Model for the topic detail screen that wraps HttpService calls for the topic itself, its paged
 * comments, posting a reply, liking and rating. Each method returns the service's Observable
 * without mapping it, so any status check on the result falls to the caller.
 */
package com.baijiayun.qinxin.module_community.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;
import com.baijiayun.qinxin.module_community.bean.TopicDetailBean;
import com.baijiayun.qinxin.module_community.config.HttpService;
import com.baijiayun.qinxin.module_community.contract.TopicDetailContract;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class TopicDetailModel implements TopicDetailContract.ITopicDetailModel {

    @Override
    public Observable<ListItemResult<TopicCommentBean>> getTopicComment(int pageNum, int id) {//get topic comment list
        // Comments come in pages of 10. The service takes pageNum, then the topic id, then the
        // size, which is not this method's parameter order.
        return HttpManager.getInstance().getService(HttpService.class)
                .getTopicComment(pageNum, id, 10);
    }

    @Override
    public Observable<Result> submitComment(Map<String, String> comment) {//submit reply
        // The map's entries go to the service as they are; this method adds no keys.
        return HttpManager.getInstance().getService(HttpService.class)
                .submitComment(comment);
    }

    @Override
    public Observable<Result<TopicDetailBean>> getTopicDetail(int id) {//get topic detail information
        // Login flag: 1 when user info exists, otherwise 0, sent together with the topic id.
        int token = AppUserInfoHelper.getInstance().getUserInfo() != null ? 1 : 0;
        return HttpManager.getInstance().getService(HttpService.class)
                .getTopicDetail(id, token);
    }

    @Override
    public Observable<Result<JsonObject>> starTopic(int id) {//like topic
        // The response data is a raw JsonObject, and the caller reads any fields it needs from it.
        return HttpManager.getInstance().getService(HttpService.class)
                .starTopic(id);
    }

    @Override
    public Observable<Result<JsonObject>> topRate(int id, int rate) {//feedback topic rating
        // id and rate are forwarded without any checks, so limits on the rating value are enforced
        // only by whatever calls this method.
        return HttpManager.getInstance().getService(HttpService.class)
                .topRate(id, rate);
    }

}
