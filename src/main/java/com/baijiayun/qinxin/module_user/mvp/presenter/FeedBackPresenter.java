/*
 * Forwards a feedback form from the view to FeedBackModel and runs the resulting request through
 * HttpManager.commonRequest, with FeedBackObserver receiving the outcome. The presenter adds
 * nothing to the map.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.mvp.contract.FeedBackContract;
import com.baijiayun.qinxin.module_user.mvp.model.FeedBackModel;

import java.util.Map;

public class FeedBackPresenter extends FeedBackContract.FeedBackPresenter {

    public FeedBackPresenter(FeedBackContract.FeedBackView feedBackView) {
        this.mView = feedBackView;
        this.mModel = new FeedBackModel();
    }

    @Override
    public void setOpinion(Map<String, String> data) {
        HttpManager.getInstance().commonRequest(mModel.setOpinion(data), new FeedBackObserver(this));
    }

}
