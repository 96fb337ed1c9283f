/*
 * Declares the contract for a class selection list. The model fetches a single
 * CourseSelectClassBean with no parameters, and the presenter hands a list of
 * CourseSelectClassData to the view's SuccessData.
 */
package com.baijiayun.qinxin.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassBean;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassData;

import io.reactivex.Observable;

import java.util.List;

public interface CourseSelectClassContranct {
    interface CourseSelectClassView extends MultiStateView {

        /**
         * The view receives CourseSelectClassData items, not the CourseSelectClassBean the model
         * returns, so the presenter implementation has to turn the bean into this list.
         */
        void SuccessData(List<CourseSelectClassData> list);
    }
    interface CourseSelectClassModel extends BaseModel {
        Observable<Result<CourseSelectClassBean>> getCourseSelectClassData();
    }
    abstract class CourseSelectClassPresenter extends IBasePresenter<CourseSelectClassView, CourseSelectClassModel> {
        public abstract void getCourseSelectClassData();

    }

}
