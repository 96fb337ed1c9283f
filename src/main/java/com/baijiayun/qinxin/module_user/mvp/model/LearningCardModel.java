/*
 * Loads the user's learning cards with a parameterless call to getLearningCardInfo on the
 * HttpApiService from the HttpManager singleton. Its Result wraps a list of LearningCardBean and
 * is returned as an Observable for the presenter.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.LearningCardBean;
import com.baijiayun.qinxin.module_user.config.HttpApiService;
import com.baijiayun.qinxin.module_user.mvp.contract.LearningCardContract;

import io.reactivex.Observable;

import java.util.List;

public class LearningCardModel implements LearningCardContract.ILearningCardModel {

    @Override
    public Observable<Result<List<LearningCardBean>>> getLearningCardInfo() {
        return HttpManager.getInstance().getService(HttpApiService.class).getLearningCardInfo();
    }

}
