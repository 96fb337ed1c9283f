/*
 * Requests a video token for the token-only contract by forwarding both ids to
 * CourseApiService.getBjyVideoToken. The chapter and detail models make the same call.
 */
package com.baijiayun.qinxin.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.api.CourseApiService;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseOutContranct;

import io.reactivex.Observable;

public class CourseOutTokenModel implements CourseOutContranct.CourseOutTokenModel {

    @Override
    public Observable<Result<BjyTokenBean>> getBjyToken(String courseId, String scheduleId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getBjyVideoToken(courseId, scheduleId);
    }
}
