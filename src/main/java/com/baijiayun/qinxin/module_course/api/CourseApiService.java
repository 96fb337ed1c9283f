/*
 * Declares a Retrofit interface for the course module's HTTP calls, where each method maps to one
 * endpoint and returns an RxJava Observable that emits the parsed body wrapped in Result or
 * ListItemResult. Several endpoints put ids into the path as name=value segments through @Path.
 * Page and mobile travel as query parameters, and the play-list call posts a form map.
 */
package com.baijiayun.qinxin.module_course.api;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_course.bean.BjyTokenBean;
import com.baijiayun.qinxin.module_course.bean.CourseChapterInfo;
import com.baijiayun.qinxin.module_course.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.bean.CourseItemList;
import com.baijiayun.qinxin.module_course.bean.CourseSelectClassBean;
import com.baijiayun.qinxin.module_course.bean.LiveMainBean;
import com.baijiayun.qinxin.module_course.bean.SubjectItemBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.bean.ListItemResult;

public interface CourseApiService {
  /**
   * The type value fills the segment after classify_id=, so getCourseList("3", "1") requests
   * api/app/courseBasis/classify_id=3?page=1.
   */
  @GET("api/app/courseBasis/classify_id={type}")
  Observable<Result<CourseItemList>> getCourseList(@Path("type") String type, @Query("page") String page);

  @GET("api/app/faceCourseList")
  Observable<ListItemResult<CourseFaceBean>> getFaceList();

  @GET("api/app/subjectCourseList/subject_id={subject_id}")
  Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(@Path("subject_id") String subject_id);

  @GET("api/app/courseClassify")
  Observable<Result<CourseSelectClassBean>> getCourseSelectClass();

  @GET("api/app/courseInfo/basis_id={basis_id}/st={st}")
  Observable<Result<CourseInfoBean>> getCourseInfo(@Path("basis_id") String course_id, @Path("st") int st);

  /**
   * The second argument is named token but is sent as the mobile query parameter.
   */
  @GET("api/app/getAppRoomCode/chapter_id={chapter_id}")
  Observable<Result<BjyTokenBean>> getBjyVideoToken(@Path("chapter_id") String chapter_id, @Query("mobile") String token);

  @GET("api/app/myVideodetail/course_id={course_id}")
  Observable<Result<CourseChapterInfo>> getChapterInfo(@Path("course_id") String course_id);

  @FormUrlEncoded
  @POST("api/app/getPlayList")
  Observable<Result<LiveMainBean>> getLiveMainData(@FieldMap Map<String, String> param);


}
