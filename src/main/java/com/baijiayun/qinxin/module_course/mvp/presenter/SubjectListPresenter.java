/*
 * Presenter for a subject list: getSubjectInfo requests one subject by id and passes the result to
 * SubjectInfoObserver.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.mvp.contract.SubjectListContract;
import com.baijiayun.qinxin.module_course.mvp.model.SubjectListModule;

public class SubjectListPresenter extends SubjectListContract.SubjectListPresenter {


    public SubjectListPresenter(SubjectListContract.ISubjectListView mView) {
        this.mView = mView;
        mModel = new SubjectListModule();
    }


    @Override
    public void getSubjectInfo(String id){
        // The id string goes to the model as it is, with no parsing or check here.
        HttpManager.getInstance().commonRequest(mModel.getSubjectInfo(id),
                new SubjectInfoObserver(this));
    }
}
