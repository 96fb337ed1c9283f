/*
 * MVP contract for showing the user's learning cards. The model's getLearningCardInfo takes no
 * parameters and returns a Result wrapping a list, and the view receives the list through
 * dataSuccess.
 */
package com.baijiayun.qinxin.module_user.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_user.bean.LearningCardBean;

import io.reactivex.Observable;

import java.util.List;

public interface LearningCardContract {
    interface ILearningCardModel extends BaseModel {
        Observable<Result<List<LearningCardBean>>> getLearningCardInfo();
    }

    /**
     * Extends MultiStateView, so it also offers showLoadV, closeLoadV and showToastMsg.
     */
    interface ILearningCardView extends MultiStateView {

        void dataSuccess(List<LearningCardBean> beans);
    }

    abstract class ILearningCardPresenter extends IBasePresenter<ILearningCardView, ILearningCardModel> {
         abstract public void getLearningCardInfo();
    }
}
