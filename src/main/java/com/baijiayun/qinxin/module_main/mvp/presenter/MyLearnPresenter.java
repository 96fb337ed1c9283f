/*
 * Fetches the learner's course list through MyLearnModel and passes the response to a
 * MyLearnListObserver bound to this presenter, via the shared HttpManager request path.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.mvp.contract.MyLearnContract;
import com.baijiayun.qinxin.module_main.mvp.module.MyLearnModel;

public class MyLearnPresenter extends MyLearnContract.MyLearPresenter {

    public MyLearnPresenter(MyLearnContract.MyLearnView view) {
        mView = view;
        // The model is created in the constructor, so getLearnList works right after construction.
        mModel = new MyLearnModel();
    }

    @Override
    public void getLearnList() {
        HttpManager.getInstance().commonRequest(
                ((MyLearnContract.IMyLearnModel)mModel).getCourseList(0),
                new MyLearnListObserver(this));
    }
}
