/*
 * Declares the community module's Retrofit endpoints under api/app/discuss, each returning an
 * RxJava Observable, so the HTTP request runs only when a caller subscribes. GET methods put
 * @Query values in the query string and substitute @Path values into the URL. The @FormUrlEncoded
 * POSTs send their @Field or @FieldMap entries as a form body.
 */
package com.baijiayun.qinxin.module_community.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_community.bean.GroupDetailBean;
import com.baijiayun.qinxin.module_community.bean.GroupInfoBean;
import com.baijiayun.qinxin.module_community.bean.TopicCommentBean;
import com.baijiayun.qinxin.module_community.bean.TopicDetailBean;
import com.baijiayun.qinxin.module_community.bean.TopicInfoBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.bean.ListItemResult;

/**
 * @description: 小组Api
 */
public interface HttpService {

    @GET("api/app/discuss/getGroup")
    Observable<Result<JsonObject>> getHotGroup();

    @GET("api/app/discuss/myGroup")
    Observable<ListItemResult<GroupInfoBean>> getMyAllGroupList();

    @GET("api/app/discuss/myCollect")
    Observable<ListItemResult<TopicInfoBean>> getFavoritesInfo(@Query("page") int page, @Query("count") int count);

    @GET("api/app/discuss/myPart")
    Observable<ListItemResult<TopicInfoBean>> getParticipateInfo(@Query("page") int page, @Query("count") int count);

    /**
     * The placeholders sit inside path segments, so type 1, group_id 5 and page 2 give
     * api/app/discuss/getQuestion/type=1/group_id=5?page=2.
     */
    @GET("api/app/discuss/getQuestion/type={type}/group_id={group_id}")
    Observable<ListItemResult<TopicInfoBean>> getTopicList(@Path("type") int type, @Path("group_id") int group_id, @Query("page") int page);

    @GET("api/app/discuss/getMoreGroup")
    Observable<Result<JsonObject>> getAllGroupList(@Query("st") int st);

    /**
     * question_id goes into the path segment and st into the query, so question_id 7 and st 0 give
     * .../question/question_id=7?st=0.
     */
    @GET("api/app/discuss/question/question_id={question_id}")
    Observable<Result<TopicDetailBean>> getTopicDetail(@Path("question_id") int question_id, @Query("st") int st);

    @GET("api/app/discuss/comment/question_id={question_id}")
    Observable<ListItemResult<TopicCommentBean>> getTopicComment(@Path("question_id") int question_id, @Query("page") int page, @Query("limit") int limit);

    @GET("api/app/discuss/group/group_id={group_id}")
    Observable<Result<GroupDetailBean>> getGroupDetail(@Path("group_id") int group_id, @Query("st") int st);

    @FormUrlEncoded
    @POST("api/app/discuss/userCollect")
    Observable<Result<JsonObject>> starTopic(@Field("question_id") int question_id);

    @GET("api/app/discuss/questionLike")
    Observable<Result<JsonObject>> topRate(@Query("question_id") int question_id, @Query("status") int status);

    /**
     * The group id and the states flag travel in the form body, and the response is an untyped
     * Result, the same as for submitComment.
     */
    @FormUrlEncoded
    @POST("api/app/discuss/userGroup")
    Observable<Result> joinGroup(@Field("group_id") int group_id, @Field("states") int states);

    /**
     * Each map entry becomes one form field, and Retrofit rejects a null key or value when it
     * builds the request.
     */
    @FormUrlEncoded
    @POST("api/app/discuss/createComment")
    Observable<Result> submitComment(@FieldMap Map<String, String> map);


}
