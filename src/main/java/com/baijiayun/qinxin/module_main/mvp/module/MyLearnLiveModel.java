/*
 * Model for the live-course part of the learning screen, requesting one page of live courses by
 * page number.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;
import com.baijiayun.qinxin.module_main.mvp.contract.MyLearnLiveContranct;

import io.reactivex.Observable;

public class MyLearnLiveModel implements MyLearnLiveContranct.IMyLearnLiveModel {
    @Override
    public Observable<Result<LiveCourseBean>> getLiveCourse(int page) {
        // The page number goes straight to the service with no range check.
        return HttpManager.getInstance().getService(MainApiService.class).getLiveCourse(page);
    }
}
