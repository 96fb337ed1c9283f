/*
 * Loads a teacher's profile and course list through the model, combines them with
 * TeacherDetailMerger, and hands the merged result to TeacherDetailSubscriber. Later course loads
 * reuse the stored teacher id and go to TeacherCourseSubscriber. getTeacherDetail must run before
 * getTeacherCourse, because only it sets that id.
 */
package com.baijiayun.qinxin.module_teacher.presenter;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.qinxin.module_teacher.contract.TeacherDetailContract;
import com.baijiayun.qinxin.module_teacher.model.TeacherDetailModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListResult;

public class TeacherDetailPresenter extends TeacherDetailContract.ITeacherDetailPresenter {
    /**
     * Page counter read by both requests as page + 1, so with it at 0 each call asks for page 1.
     */
    int page = 0;
    private String mTeacherId;
    public TeacherDetailPresenter(TeacherDetailContract.ITeacherDetailView mView) {
        this.mView = mView;
        mModel = new TeacherDetailModel();
    }

    @Override
    public void getTeacherDetail(String teacherId) {
        this.mTeacherId = teacherId;
        Observable<Result<TeacherDetailBean>> detailObservale = ((TeacherDetailContract.ITeacherDetailModel) mModel).getTeacherDetail(teacherId);
        Observable<ListResult<TeacherCourseBean>> listResultn = ((TeacherDetailContract.ITeacherDetailModel) mModel).getTeacherCourse(teacherId, page + 1);//加载数据
        // zip emits once both requests have answered and fails if either one fails, so the
        // subscriber never sees a detail without its courses.
        Observable<Result<TeacherDetailBean>> RequestResult = Observable.zip(detailObservale, listResultn, new TeacherDetailMerger(this));
        HttpManager.getInstance().commonRequest(RequestResult, new TeacherDetailSubscriber(this));
    }

    @Override
    public void getTeacherCourse() {
        HttpManager.getInstance().commonRequest(((TeacherDetailContract.ITeacherDetailModel) mModel).getTeacherCourse(mTeacherId, page + 1), new TeacherCourseSubscriber(this));
    }
}
