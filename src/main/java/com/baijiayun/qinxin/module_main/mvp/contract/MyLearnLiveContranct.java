/*
 * Declares a live course contract. The model fetches a LiveCourseBean for one year, and the view
 * receives a list of month strings along with the course entries to show now.
 */
package com.baijiayun.qinxin.module_main.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyLearnLiveContranct {


    interface IMyLearnLiveView extends MultiStateView {
        public void setMouthCourseList(List<String> mouthList);

        public void setCurrentCourseInfo(List<LiveCourseBean.ListBean> listBeanList);

    }

    interface IMyLearnLiveModel extends BaseModel {
        /**
         * The model request is keyed by year only; the month arguments, baseMonth and minus, exist
         * only on the presenter's getLiveCourseList overload.
         */
        Observable<Result<LiveCourseBean>> getLiveCourse(int year);
    }

    abstract class IMyLearnLivePresenter extends IBasePresenter<IMyLearnLiveView, IMyLearnLiveModel> {
        public abstract void getLiveCourseList();

        public abstract void getLiveCourseList(int year, int baseMonth, int minus);
    }
}
