/*
 * Implements the chapter model by forwarding each call to the CourseApiService that HttpManager
 * supplies, with no caching or mapping. Nothing subscribes here, so the presenter decides when the
 * requests run and on which schedulers.
 */
package com.baijiayun.qinxin.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.api.CourseApiService;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseChapterContract;

import io.reactivex.Observable;

public class CourseChapterModel implements CourseChapterContract.ICourseChapterModule {
    @Override
    public Observable<Result<CourseChapterInfo>> getChapterInfo(String courseId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getChapterInfo(courseId);
    }

    @Override
    public Observable<Result<BjyTokenBean>> getBjyToken(String courseId, String scheduleId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getBjyVideoToken(courseId,scheduleId);
    }
}
