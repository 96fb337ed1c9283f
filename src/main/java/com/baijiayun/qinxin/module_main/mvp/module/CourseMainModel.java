/*
 * Network model for the main course screen with its filter. Every method gets MainApiService from
 * HttpManager and returns that service's observable without subscribing. CourseMainPresenter zips
 * getCourseClassify, getCourseOpt and getCourseAttr into the filter source, and getItemData
 * fetches pages of courses.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.CourseOptBean;
import com.baijiayun.qinxin.module_main.bean.TeacherBean;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseMainContranct;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Has no fields, so calls are independent of each other and of call order.
 */
public class CourseMainModel implements CourseMainContranct.ICourseMainModel {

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
     * Unlike CourseFaceModel, this reads the general classify endpoint rather than the face one.
     */
    @Override
    public Observable<Result<List<CourseClassify>>> getCourseClassify() {
        return   HttpManager.getInstance().getService(MainApiService.class)
                .getCourseClassify();
    }

    /**
     * The map carries the page and filter parameters and is passed through untouched.
     */
    @Override
    public Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map) {
        return HttpManager.getInstance().getService(MainApiService.class)
                .getCourseList(map);
    }
}
