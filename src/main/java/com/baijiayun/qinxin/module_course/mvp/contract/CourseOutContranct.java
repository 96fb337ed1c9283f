/*
 * Declares a contract for requesting a token on its own. The presenter asks the model for a token
 * by course and ticket id, then returns it to the view together with the course list's ChildBean
 * it was fetched for. Unlike the other contracts, the view extends BaseView, not MultiStateView.
 */
package com.baijiayun.qinxin.module_course.mvp.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.BjyTokenData;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

import io.reactivex.Observable;

public interface CourseOutContranct {
    interface CourseOutTokenView extends BaseView {
        void SuccessBjyToken(BjyTokenData data, boolean isLive, CourseInfoBean.ListBean.ChildBean childBean);
    }
    interface CourseOutTokenModel extends BaseModel {
        Observable<Result<BjyTokenBean>> getBjyToken(String courseId, String ticketId);
    }
    abstract class CourseOutTokenPresenter extends IBasePresenter<CourseOutTokenView, CourseOutTokenModel> {
        /**
         * isCover and childBean are not forwarded to the model method, which takes only the two
         * ids.
         */
        public abstract void getBjyToken(String courseId, boolean isCover,CourseInfoBean.ListBean.ChildBean childBean);

    }

}
