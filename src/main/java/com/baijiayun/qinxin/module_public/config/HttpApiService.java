/*
 * Declares the Retrofit calls for this module: login and third-party login, SMS codes, register
 * and password, messages, promoter status and lists, news, comments and addresses. Each path is a
 * constant from HttpUrlConfig. Every call returns an RxJava Observable, which with the Retrofit
 * RxJava adapter sends the request only when subscribed. The body is parsed into a Result,
 * ListItemResult or ListResult wrapper, or into a plain String for the promoter protocol page.
 */
package com.baijiayun.qinxin.module_public.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_public.bean.LoginBean;
import com.baijiayun.qinxin.module_public.bean.MessageBean;
import com.baijiayun.qinxin.module_public.bean.MessageDetailsBean;
import com.baijiayun.qinxin.module_public.bean.NewestNoticeBean;
import com.baijiayun.qinxin.module_public.bean.NewsCommentBean;
import com.baijiayun.qinxin.module_public.bean.NewsInfoBean;
import com.baijiayun.qinxin.module_public.bean.NewsListItemBean;
import com.baijiayun.qinxin.module_public.bean.NewsTypeBean;
import com.baijiayun.qinxin.module_public.bean.PromotionBean;
import com.baijiayun.qinxin.module_public.bean.SigninBean;
import com.baijiayun.qinxin.module_public.bean.SmsCodeBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.PUT;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

/**
 * Some calls share one path and differ only in fields. OauthsSysCode and getSmsCode both post to
 * SMSCODE. getNewPsd and changePwd both post to the same getpassword path. Methods marked
 * FormUrlEncoded send their Field or FieldMap values as a form body, and edit does this over PUT.
 * getMessageDetails appends "={id}" to MESSAGEDETAILS, so id 7 requests
 * "api/app/message/getone/m_id=7". Path names such as message_classify, id and address_id must
 * match the placeholders in HttpUrlConfig. getPromotionProtocol sends the token as a query
 * parameter and gets the page body as a raw String.
 */
public interface HttpApiService {

    /**
     * 第三方登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.OAUTHSLOGIN)
    Observable<Result<LoginBean>> OauthsLogin(@FieldMap Map<String, String> params);

    /**
     * 第三方绑定手机号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.OUATHBINDPHONE)
    Observable<Result<LoginBean>> OauthPhone(@FieldMap Map<String, String> params);

    /**
     * 发送短信验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.SMSCODE)
    Observable<Result<SmsCodeBean>> OauthsSysCode(@FieldMap Map<String, String> params);


    /**
     * 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.LOGIN)
    Observable<Result<LoginBean>> getLogin(@FieldMap Map<String, String> params);


    /**
     * 注册
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.REGISTER)
    Observable<Result<SigninBean>> getRegister(@FieldMap Map<String, String> params);

    /**
     * 获取短信验证码
     *
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.SMSCODE)
    Observable<Result<SmsCodeBean>> getSmsCode(@Field("mobile") String mobile, @Field("sms_type") String sms_type);
    //--------------------------------------------------------------------------------------------------

    /**
     * 找回重置密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.GETNEWPSD)
    Observable<Result> getNewPsd(@FieldMap Map<String, String> params);


    /**
     * 修改密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.CHANGE_PASSWORD)
    Observable<Result> changePwd(@FieldMap Map<String, String> params);

    /**
     * 消息中获取
     *
     * @param message_classify
     * @return
     */
    @GET(HttpUrlConfig.MESSAGE)
    Observable<ListItemResult<MessageBean>> getMessage(@Path("message_classify") int message_classify, @Query("page") int page);


    /**
     * 消息详情
     *
     * @return
     */
    @GET(HttpUrlConfig.MESSAGEDETAILS + "={id}")
    Observable<Result<MessageDetailsBean>> getMessageDetails(@Path("id") int id);

    /**
     * 是否成为推广员
     *
     * @return
     */
    @POST(HttpUrlConfig.IS_BECOME)
    Observable<Result<JsonObject>> checkIsBecome();


    /**
     * 申请成为推广员
     *
     * @return
     */
    @POST(HttpUrlConfig.BECOME_PROMOTER)
    Observable<Result<JsonObject>> becomePromoter();

    /**
     * 获取推广员协议
     *
     * @return
     */
    @POST(HttpUrlConfig.PROMOTION_PROTOCOL)
    Observable<String> getPromotionProtocol(@Query("token") String token);

    /**
     * 获取推广中心协议
     *
     * @return
     */
    @POST(HttpUrlConfig.GET_PROTOCOL)
    Observable<Result<JsonObject>> getLoginProtocol();

    /**
     * 获取推广列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.PROMOTION_LIST)
    Observable<ListItemResult<PromotionBean>> getPromotionList(@Field("dis_type") int disType, @Field("page") int page, @Field("limit") int limit);


    /**
     * 新消息
     *
     * @return
     */
    @GET(HttpUrlConfig.NOTICE_INFO)
    Observable<Result<NewestNoticeBean>> getNoticeInfo();

    //--------------------------------------------------------------------------------------------------

    /**
     * 获取资讯类型列表
     *
     * @return
     */
    @GET(HttpUrlConfig.NEWS_TYPE_LIST)
    Observable<ListItemResult<NewsTypeBean>> getNewsTypeList();
    //--------------------------------------------------------------------------------------------------

    /**
     * 获取资讯列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_LIST)
    Observable<ListItemResult<NewsListItemBean>> getNewsList(@Field("classify_id") int classifyId, @Field("page") int page, @Field("limit") int limit);
    //--------------------------------------------------------------------------------------------------

    /**
     * 获取资讯详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_DETAIL)
    Observable<Result<NewsInfoBean>> getNewsDetail(@Field("information_id") String informationId);
    //--------------------------------------------------------------------------------------------------

    /**
     * 获取评论列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_COMMENT_LIST)
    Observable<ListItemResult<NewsCommentBean>> getCommentList(@Field("information_id") String informationId, @Field("page") int page, @Field("st") int st, @Field("limit") int limit);


    /**
     * 添加评论
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.ADD_NEWS_COMMENT)
    Observable<Result> submitComment(@Field("id") int id, @Field("content") String content, @Field("user_id") String userId);
    //--------------------------------------------------------------------------------------------------

    /**
     * 赞同、反对
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_DO_COMMENT)
    Observable<Result> doComment(@Field("id") int id, @Field("status") int status);
    //--------------------------------------------------------------------------------------------------

    /**
     * 获取地址列表
     *
     * @return
     */
    @GET(HttpUrlConfig.ADDRESS)
    Observable<ListResult<AddressBean>> getAddressList();

    /**
     * 添加地址
     *
     * @return
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.ADDRESS)
    Observable<Result<JsonObject>> submit(@FieldMap Map<String, String> params);

    /**
     * 编辑地址
     *
     * @return
     */
    @PUT(HttpUrlConfig.ADDRESS_ID)
    @FormUrlEncoded
    Observable<Result<JsonObject>> edit(@Path("id") String id, @FieldMap Map<String, String> params);

    /**
     * 删除地址
     *
     * @return
     */
    @DELETE(HttpUrlConfig.ADDRESS_ID)
    Observable<Result> deleteAddress(@Path("id") int id);
    //--------------------------------------------------------------------------------------------------

    /**
     * 设置默认
     *
     * @return
     */
    @GET(HttpUrlConfig.ADDRESS_SET_DEFAULT)
    Observable<Result> setDefault(@Path("address_id") int address_id);
}
