/*
 * Declares the contract for a list screen of CourseFaceBean items. The presenter asks the model
 * for getFaceList, which takes no arguments, and hands the resulting list to the view's
 * dataSuccess.
 */
package com.baijiayun.qinxin.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListItemResult;

public interface CourseFaceContract {
    interface ICourseFaceView extends MultiStateView {

        void dataSuccess(List<CourseFaceBean> addressBenList);
    }

    interface ICourseFaceModule extends BaseModel {
        /**
         * Items come wrapped in ListItemResult rather than the Result type that several other
         * contracts here use.
         */
        Observable<ListItemResult<CourseFaceBean>> getFaceList();
    }

    abstract class AbstractCourseFacePresenter extends IBasePresenter<ICourseFaceView, ICourseFaceModule> {
        public abstract void getFaceList();

    }


}
