/*
 * Implements the detail model by forwarding each call to TeacherApiService through HttpManager. It
 * returns the Observables for the presenter to subscribe to.
 */
package com.baijiayun.qinxin.module_teacher.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.qinxin.module_teacher.config.TeacherApiService;
import com.baijiayun.qinxin.module_teacher.contract.TeacherDetailContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListResult;

public class TeacherDetailModel implements TeacherDetailContract.ITeacherDetailModel {
    @Override
    public Observable<ListResult<TeacherCourseBean>> getTeacherCourse(String id,int pageNum) {
        // The page size is fixed at 10 here, and pageNum passes through unchanged. All paging
        // arithmetic therefore lives in the caller.
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherCourse(id,pageNum,10);
    }

    @Override
    public Observable<Result<TeacherDetailBean>> getTeacherDetail(String id) {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherDetail(id);
    }
}
