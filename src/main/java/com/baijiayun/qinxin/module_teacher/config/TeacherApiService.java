/*
 * Declares the teacher module's HTTP endpoints as a Retrofit interface that returns RxJava
 * Observables. Paths come from TeacherHttpUrlConfig. The GET calls take no arguments, and the POST
 * calls send form-encoded fields. The models get an implementation through HttpManager and forward
 * to it.
 */
package com.baijiayun.qinxin.module_teacher.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.qinxin.module_teacher.bean.TeacherInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListResult;

public interface TeacherApiService {

    @GET(TeacherHttpUrlConfig.TEACHER_CLASSIFY)
     Observable<ListResult<TeacherClassifyBean>> getTeacherClassify();

    @GET(TeacherHttpUrlConfig.TEACHER_ATTR)
    Observable<ListResult<CustomAttributes>> getCourseAttr();

    @GET(TeacherHttpUrlConfig.TEACHER_PROVINCE)
    Observable<ListResult<CustomAttributes>> getAreaInfo();

    /**
     * Each map entry becomes one form field, so the caller decides which filters are sent. An
     * empty map posts no fields.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_LIST)
    Observable<ListResult<TeacherInfoBean>> getTeacherList(@FieldMap Map<String,String> params );

    /**
     * The single detail object comes back wrapped in Result rather than ListResult.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_DETAIL)
    Observable<Result<TeacherDetailBean>> getTeacherDetail(@Field("id") String id);

    /**
     * id, page and limit go out as form fields. TeacherDetailModel always passes 10 as the limit.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_COURSE)
    Observable<ListResult<TeacherCourseBean>> getTeacherCourse(@Field("id") String id,@Field("page")int page,@Field("limit")int limit);

}
