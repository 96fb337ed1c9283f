/*
 * Declares the user module's Retrofit endpoints, each returning an RxJava Observable that sends
 * its request only once it is subscribed. Paths come from HttpUrlConfig, and @Path values fill its
 * {type} and {id} placeholders. Form-encoded calls send @Field or @FieldMap pairs, while getCoupon
 * sends its map as query parameters. showOne puts its token argument into the {id} slot, and
 * uploadHeadImg sends its int token as the id field. update and uploadHeadImg both PUT to the same
 * USERINFO path and differ only in the fields they send.
 */
package com.baijiayun.qinxin.module_user.config;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_user.bean.AboutWeBean;
import com.baijiayun.qinxin.module_user.bean.CouponBean;
import com.baijiayun.qinxin.module_user.bean.FeedbackBean;
import com.baijiayun.qinxin.module_user.bean.LearningCardBean;
import com.baijiayun.qinxin.module_user.bean.MemberBean;
import com.baijiayun.qinxin.module_user.bean.UserBean;
import com.baijiayun.qinxin.module_user.bean.VipInfoBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import www.baijiayun.module_common.bean.CustomAttributes;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Responses come wrapped in Result, ListResult or ListItemResult, or raw as JsonObject or Object,
 * depending on the method.
 */
public interface HttpApiService {
    /**
     * 关于我们
     */
    @GET(HttpUrlConfig.ABOUT_US)
    Observable<Result<AboutWeBean>> getAboutInfo(@Path("type") int type);

    /**
     * 学习卡
     */
    @GET(HttpUrlConfig.STUDY_CARD)
    Observable<Result<List<LearningCardBean>>> getLearningCardInfo();

    /**
     * Plain GET of the attribute path ending in 1, with no parameters; the body is read as a
     * ListResult of CustomAttributes.
     */
    @GET(HttpUrlConfig.USER_ATTRS)
    Observable<ListResult<CustomAttributes>> getUserAttrs();

    /**
     * 会员列表
     */
    @POST(HttpUrlConfig.VIP_LIST)
    Observable<ListItemResult<VipInfoBean>> getVipList();

    /**
     * 兑换学习卡
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.CONVERT_STUDY_CARD)
    Observable<Result> convertLearningCard(@FieldMap Map<String, String> map);

    /**
     * 优惠券
     */
    @GET(HttpUrlConfig.COUPON_LIST)
    Observable<ListItemResult<CouponBean>> getCoupon(@QueryMap Map<String, String> map);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.FEEDBACK)
    Observable<Result<FeedbackBean>> setFeedBack(@FieldMap Map<String, String> map);


    /**
     * 获取用户信息
     */
    @GET(HttpUrlConfig.SHOW_ONE)
    Observable<Result<UserBean>> showOne(@Path("id") String token);

    /**
     * 更新用户资料
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.UPDATE_USER)
    Observable<Object> updateUserInfo(@FieldMap Map<String, String> map);

    /**
     * 下订单
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.DOWNORDER)
    Observable<ListResult<DownOrderData>> downOrder(@FieldMap Map<String, String> map);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @PUT(HttpUrlConfig.USERINFO)
    Observable<JsonObject> update(@FieldMap Map<String, String> header);

    /**
     * 上传头像
     */
    @FormUrlEncoded
    @PUT(HttpUrlConfig.USERINFO)
    Observable<JsonObject> uploadHeadImg(@Field("id") int token, @Field("img") String img);

    /**
     * 会员信息
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.MEMBER_INFO)
    Observable<Result<MemberBean>> getMemberInfo(@Field("id") String id);
}
