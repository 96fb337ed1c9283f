/*
 * Backs the course detail page with four network calls. Course info and the video token go through
 * CourseApiService, while SMS code sending and verification go through the common ShareService.
 * Each method returns the service's Observable as it is and leaves subscription to the presenter.
 */
package com.baijiayun.qinxin.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.api.CourseApiService;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseInfoContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.api.ShareService;

public class CourseInfoModel implements CourseInfoContract.CourseInfoModule {


    /**
     * The class holds no fields, so the constructor has nothing to set up. Each method asks
     * HttpManager for its service on every call.
     */
    public CourseInfoModel() {

    }

    @Override
    public Observable<Result<CourseInfoBean>> getCourseInfo(String scheduleId, int isDirect) {
        return HttpManager.getInstance().getService(CourseApiService.class).getCourseInfo(scheduleId, isDirect);
    }

    @Override
    public Observable<Result<BjyTokenBean>> getBjyToken(String courseId, String scheduleId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getBjyVideoToken(courseId, scheduleId);
    }

    @Override
    public Observable<Result> verifyCode(String phone, String code, String type) {
        return  HttpManager.getInstance().getService(ShareService.class).verifyCode(phone,code,type);
    }

    @Override
    public Observable<Result> sendCode(String  phone,String type) {
        return  HttpManager.getInstance().getService(ShareService.class).getSmsCode(phone,type);
    }
}
