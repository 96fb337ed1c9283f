/*
 * Implements the teacher list model. A page of teachers is one POST returned as an Observable. The
 * filter options need three GET requests, whose results are zipped and combined into one bean
 * before they reach the caller's observer.
 */
package com.baijiayun.qinxin.module_teacher.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.libwapper.http.observer.BJYNetObserver;
import com.baijiayun.qinxin.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherFilterBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;
import com.baijiayun.qinxin.module_teacher.config.TeacherApiService;
import com.baijiayun.qinxin.module_teacher.contract.TeacherListContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

public class TeacherListModel implements TeacherListContract.ITeacherListModel {
    @Override
    public Observable<ListResult<TeacherInfoBean>> getTeacherList(Map<String, String> params) {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherList(params);
    }

    @Override
    public void getTeacherFilterBean(BJYNetObserver<TeacherFilterBean> observer) {
        // zip waits for one response from each request and passes them to the combiner in argument
        // order: classify, area, then attributes. That order matches apply's parameters. If any of
        // the three requests fails, the zipped stream fails, and the observer gets the error
        // rather than a partial bean.
        HttpManager.getInstance().commonRequest(Observable.zip(getClassifyInfo(), getAreaInfo(), getTeacherAttr()
                , new TeacherFilterCombiner(this)), observer);
    }

    /**
     * These helpers only build Observables. A Retrofit call does not run until the zipped stream
     * is subscribed.
     */
    private Observable<ListResult<TeacherClassifyBean>> getClassifyInfo() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherClassify();
    }

    private Observable<ListResult<CustomAttributes>> getAreaInfo() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getAreaInfo();
    }

    private Observable<ListResult<CustomAttributes>> getTeacherAttr() {
        return HttpManager.getInstance().getService(TeacherApiService.class).getCourseAttr();
    }
}
