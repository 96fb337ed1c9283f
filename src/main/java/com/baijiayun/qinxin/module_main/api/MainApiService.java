/*
 * Declares the Retrofit endpoints used by the main module, covering app config, index data,
 * banners, courses, classifications, teachers, notices and a user lookup. Each method returns an
 * RxJava Observable, and the request runs when it is subscribed to. Every response except the
 * notice endpoint is wrapped in Result, ListResult, ListItemResult or BaseResult. The notice
 * endpoint returns a raw Gson JsonObject.
 */
package com.baijiayun.qinxin.module_main.api;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.CourseOptBean;
import com.baijiayun.qinxin.module_main.bean.IndexBean;
import com.baijiayun.qinxin.module_main.bean.LiveCourseBean;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;
import com.baijiayun.qinxin.module_main.bean.TeacherBean;
import com.baijiayun.qinxin.module_main.bean.UserBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import www.baijiayun.module_common.bean.AppConfigBean;
import www.baijiayun.module_common.bean.BaseResult;
import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface MainApiService {
    @GET("api/app/webConfig")
    Observable<Result<AppConfigBean>> getAppConfigInfo();

    /**
     * The type string is substituted into the path, so type "1" requests api/index/type=1.
     * Retrofit URL-encodes path values by default.
     */
    @GET("api/index/type={type}")
    Observable<Result<IndexBean>> getIndexData(@Path("type") String type);

    //轮播图
    @GET("api/app/course/webclassbanner")
    Observable<Result<List<MainBannerBean>>> getBannerInfo(@Query("classify_id") int classify_id, @Query("type") int type);

    //我的学习条目
    @GET("api/app/myCourse/type={type}")
    Observable<ListItemResult<MyLearnItemBean>> getMyLearnCourseList(@Path("type") int type);

    /**
     * The attribute path ends in a fixed 3 and takes no parameters.
     */
    @GET("api/app/attribute/3")
    Observable<ListResult<CustomAttributes>> getCourseAttr();

    @GET("api/app/courseClassify")
    Observable<Result<List<CourseClassify>>> getCourseClassify();

    @GET("api/app/faceCourseClassify")
    Observable<Result<List<CourseClassify>>> getCourseFaceClassify();

    //直播课程
    @GET("api/app/myCourse/apptype")
    Observable<Result<LiveCourseBean>> getLiveCourse(@Query("time") int time);

    @GET("api/app/courseBasisOpts")
    Observable<Result<CourseOptBean>> getCourseOpt();

    /**
     * Form-encoded POST: each map entry becomes a body field. Retrofit rejects a null map or null
     * keys or values.
     */
    @FormUrlEncoded
    @POST("api/app/courseBasis")
    Observable<ListItemResult<CourseItem>> getCourseList(@FieldMap Map<String, String> map);

    //面授课程
    @GET("api/app/faceCourseList")
    Observable<ListItemResult<CourseFaceBean>> getFaceList(@QueryMap Map<String, String> map);

    //消息通知
    @GET("api/app/message/getMessage/getNewMessage")
    Observable<JsonObject> getNoticeInfo();


    @GET("api/app/teacher")
    Observable<Result<List<TeacherBean>>> getTeacherList();

    /**
     * The id string is placed in the path after id=. The response is wrapped in BaseResult, not
     * Result.
     */
    @GET("api/app/showone/id={id}")
    Observable<BaseResult<UserBean>> showOne(@Path("id") String id);
}
