/*
 * Loads the item list for one subject by passing the subject id to CourseApiService.getSubjectInfo
 * and returning its ListItemResult Observable unchanged. The presenter subscribes to that
 * Observable.
 */
package com.baijiayun.qinxin.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.api.CourseApiService;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;
import com.baijiayun.qinxin.module_course.mvp.contract.SubjectListContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class SubjectListModule implements SubjectListContract.ISubjectListModule {
    @Override
    public Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(String subjectId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getSubjectInfo(subjectId);
    }


}
