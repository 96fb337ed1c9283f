/*
 * Submits user feedback by passing the caller's form map unchanged to setFeedBack on the
 * HttpApiService from the HttpManager singleton. The wrapped FeedbackBean result comes back as an
 * Observable.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.FeedbackBean;
import com.baijiayun.qinxin.module_user.config.HttpApiService;
import com.baijiayun.qinxin.module_user.mvp.contract.FeedBackContract;

import io.reactivex.Observable;

import java.util.Map;

public class FeedBackModel implements FeedBackContract.FeedBackModel {

    @Override
    public Observable<Result<FeedbackBean>> setOpinion(Map<String, String> data) {
        return HttpManager.getInstance().getService(HttpApiService.class).setFeedBack(data);
    }

}
