/*
 * Returns the class selection data straight from CourseApiService.getCourseSelectClass. The
 * request takes no parameters, and nothing subscribes here, so the presenter decides when it runs.
 */
package com.baijiayun.qinxin.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.api.CourseApiService;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseSelectClassContranct;

import io.reactivex.Observable;

public class CourseSelectClassModel implements CourseSelectClassContranct.CourseSelectClassModel {
    @Override
    public Observable<Result<CourseSelectClassBean>> getCourseSelectClassData() {
        return HttpManager.getInstance().getService(CourseApiService.class).getCourseSelectClass();
    }

}
