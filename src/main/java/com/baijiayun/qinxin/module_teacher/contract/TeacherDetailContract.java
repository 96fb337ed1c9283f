/*
 * Defines the view, model and presenter roles for the teacher detail screen. The presenter loads a
 * teacher's detail, then loads more pages of courses and reports each page and the end of the data
 * to the view.
 */
package com.baijiayun.qinxin.module_teacher.contract;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListResult;

public interface TeacherDetailContract {
    interface ITeacherDetailView extends MultiStateView {

        void dataSuccess(TeacherDetailBean bean);
        void loadMoreCourse(List<TeacherCourseBean> list);
        /**
         * isLoadAll tells the view whether the last page of courses has been reached.
         */
        void loadFinish(boolean isLoadAll);
    }

    interface ITeacherDetailModel extends BaseModel {
        Observable<Result<TeacherDetailBean>> getTeacherDetail(String id);

        Observable<ListResult<TeacherCourseBean>> getTeacherCourse(String id,int page);
    }

    abstract class ITeacherDetailPresenter extends IBasePresenter<ITeacherDetailView, ITeacherDetailModel> {
        public abstract void getTeacherDetail(String id);
        /**
         * Takes neither an id nor a page number, so an implementation has to keep both from
         * earlier calls such as getTeacherDetail.
         */
        public abstract void getTeacherCourse();
    }

}
