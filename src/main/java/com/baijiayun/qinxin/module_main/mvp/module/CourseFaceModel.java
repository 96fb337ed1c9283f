/*
 * Network model for the course-face list screen: each method fetches the shared MainApiService
 * from HttpManager and returns the service's observable as is, with no scheduling or subscription
 * here. CourseFacePresenter zips the classify, option and attribute calls into one filter source,
 * while getItemData serves the paged course list.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.CourseOptBean;
import com.baijiayun.qinxin.module_main.bean.TeacherBean;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseFaceListContranct;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Holds no state, so one instance can be shared by any number of requests.
 */
public class CourseFaceModel implements CourseFaceListContranct.ICourseMainModel {

    @Override
    public Observable<ListResult<CustomAttributes>> getCourseAttr() {
        return HttpManager.getInstance().getService(MainApiService.class)
                .getCourseAttr();
    }

    @Override
    public Observable<Result<CourseOptBean>> getCourseOpt() {
        return HttpManager.getInstance()
                .getService(MainApiService.class)
                .getCourseOpt();
    }

    @Override
    public Observable<Result<List<TeacherBean>>> getTeacherList() {
        return HttpManager.getInstance().getService(MainApiService.class)
                .getTeacherList();
    }

    /**
     * Uses the face-specific classify endpoint, which is what separates this model from
     * CourseMainModel's otherwise matching calls.
     */
    @Override
    public Observable<Result<List<CourseClassify>>> getCourseFaceClassify() {
        return   HttpManager.getInstance().getService(MainApiService.class)
                .getCourseFaceClassify();
    }

    /**
     * Reads the same course-list endpoint as the other course models; the map supplies page and
     * filter keys.
     */
    @Override
    public Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map) {
        return HttpManager.getInstance().getService(MainApiService.class)
                .getCourseList(map);
    }
}
