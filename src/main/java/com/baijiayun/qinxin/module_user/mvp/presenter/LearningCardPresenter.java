/*
 * Fetches the user's learning cards. getLearningCardInfo takes the Observable from
 * LearningCardModel and runs it through HttpManager.commonRequest, and LearningCardInfoObserver
 * handles the result for the view set in the constructor.
 */
package com.baijiayun.qinxin.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.mvp.contract.LearningCardContract;
import com.baijiayun.qinxin.module_user.mvp.model.LearningCardModel;

public class LearningCardPresenter extends LearningCardContract.ILearningCardPresenter {

    public LearningCardPresenter(LearningCardContract.ILearningCardView iLearningCardView) {
        this.mView = iLearningCardView;
        this.mModel = new LearningCardModel();
    }

    @Override
    public void getLearningCardInfo() {
        HttpManager.getInstance().commonRequest(mModel.getLearningCardInfo(), new LearningCardInfoObserver(this));
    }

}
