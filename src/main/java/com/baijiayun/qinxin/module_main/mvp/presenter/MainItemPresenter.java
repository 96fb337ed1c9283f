/*
 * Presenter for the home page that loads the index data together with the course classify list and
 * hands the merged result to one observer.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.mvp.contract.MainItemContact;
import com.baijiayun.qinxin.module_main.mvp.module.CourseItemModel;
import com.baijiayun.qinxin.module_main.mvp.module.MainItemModel;

import io.reactivex.Observable;

public class MainItemPresenter extends MainItemContact.IMainItemPresenter {

    public MainItemPresenter(MainItemContact.IMainItemView mView) {
        this.mView = mView;
        mModel = new MainItemModel();
    }

    @Override
    public void getHomePageData() {
        // zip waits for both requests and merges them with MainItemClassifyMerger; if either
        // fails, the whole request fails.
        Observable onZip = Observable.zip(mModel.getHomePageData(),
                new CourseItemModel().getCourseClassify(),
                new MainItemClassifyMerger(this));
        // The zipped stream goes through HttpManager's common request like a single call.
        HttpManager.getInstance().commonRequest(onZip, new MainItemObserver(this));
    }

}
