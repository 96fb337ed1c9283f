/*
 * Presenter for class selection: getCourseSelectClassData asks the model for the class data
 * without parameters and sends it through HttpManager to a SelectClassObserver.
 */
package com.baijiayun.qinxin.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseSelectClassContranct;
import com.baijiayun.qinxin.module_course.mvp.model.CourseSelectClassModel;

public class CourseSelectClassPresenter extends CourseSelectClassContranct.CourseSelectClassPresenter {
    public CourseSelectClassPresenter(CourseSelectClassContranct.CourseSelectClassView mView) {
        this.mView = mView;
        mModel = new CourseSelectClassModel();
    }


    @Override
    public void getCourseSelectClassData() {
        // The request takes no arguments, so every call fetches the same class data again and
        // hands it to a new observer.
        HttpManager.getInstance().commonRequest(mModel.getCourseSelectClassData(),
                new SelectClassObserver(this));
    }
}
