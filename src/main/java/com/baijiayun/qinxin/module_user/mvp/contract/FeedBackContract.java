/*
 * MVP contract for sending feedback. The presenter passes the opinion map to the model's
 * setOpinion, which returns the server Result as an Observable, and the view receives that Result
 * through setData.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_user.bean.FeedbackBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FeedBackContract {
    interface FeedBackModel extends BaseModel {
        Observable<Result<FeedbackBean>> setOpinion(Map<String, String> params);
    }

    interface FeedBackView extends BaseView {
        /**
         * Gets the whole Result, not just its FeedbackBean.
         */
        void setData(Result<FeedbackBean> dataBean);
    }

    abstract class FeedBackPresenter extends IBasePresenter<FeedBackView, FeedBackModel> {
        abstract public void setOpinion(Map<String, String> opinion);
    }
}
