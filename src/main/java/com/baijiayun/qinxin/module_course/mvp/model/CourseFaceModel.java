/*
 * Supplies the face-course list by returning the Observable from CourseApiService.getFaceList
 * unchanged. No subscription happens here; the caller subscribes.
 */
package com.baijiayun.qinxin.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.api.CourseApiService;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseFaceContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseFaceModel implements CourseFaceContract.ICourseFaceModule {

    @Override
    public Observable<ListItemResult<CourseFaceBean>> getFaceList() {
        return HttpManager.getInstance().getService(CourseApiService.class).getFaceList();
    }

}
