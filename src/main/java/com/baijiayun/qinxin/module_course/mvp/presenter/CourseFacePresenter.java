/*
 * Presenter for the face-to-face course list: getFaceList asks the model for the list and sends
 * the request through HttpManager.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseFaceContract;
import com.baijiayun.qinxin.module_course.mvp.model.CourseFaceModel;

public class CourseFacePresenter extends CourseFaceContract.AbstractCourseFacePresenter {
    public CourseFacePresenter(CourseFaceContract.ICourseFaceView mView) {
        this.mView = mView;
        mModel = new CourseFaceModel();
    }


    @Override
    public void getFaceList() {
        // The model is cast to ICourseFaceModule to reach getFaceList, so the CourseFaceModel set
        // in the constructor must implement it.
        HttpManager.getInstance().commonRequest(
                ((CourseFaceContract.ICourseFaceModule) mModel).getFaceList(),
                new FaceListObserver(this));
    }
}
