/*
 * Declares Retrofit HTTP endpoints for share details, coupons, collecting, comments and SMS codes.
 * Each returns an RxJava Observable that sends its request when subscribed. GET methods fill
 * values into the URL path and can add extra query parameters from a map. POST methods send
 * form-encoded fields.
 */
package www.baijiayun.module_common.api;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.bean.ShareInfo;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.comment.bean.CommentsBean;

public interface ShareService {
    @GET("api/app/getUserCoupon/{id}")
    Observable<Result<JsonObject>> getUserCoupon(@Path(value = "id") String id);

    @GET("api/app/share/share_id={share_id}/type={type}")
    Observable<Result<ShareInfo>> getShareInfo(@Path(value = "share_id") int id, @Path("type") int type);

    @GET("api/app/share/share_id={share_id}/type={type}")
    Observable<Result<ShareInfo>> getShareInfo(@Path(value = "share_id") int id, @Path("type") int type, @QueryMap Map<String, String> options);

    /**
     * The same share answer as getShareInfo, as plain JSON.
     */
    @GET("api/app/share/share_id={share_id}/type={type}")
    Observable<Result<JsonObject>> getJsonInfo(@Path(value = "share_id") int id, @Path("type") int type);

    /**
     * The share answer of a group buy; the map carries group_id and us when known.
     */
    @GET("api/app/share/share_id={share_id}/type={type}")
    Observable<Result<ShareInfo>> getGroupShareInfo(@Path(value = "share_id") int id, @Path("type") int type, @QueryMap Map<String, String> options);

    /**
     * A share answer found by its share key, as plain JSON.
     */
    @GET("api/app/share/share_key={share_key}")
    Observable<Result<JsonObject>> getJsonInfoByKey(@Path(value = "share_key") String shareKey);


    /**
     * The Java parameter courses_id is sent under the form key basis_id.
     */
    @POST("api/app/collect")
    @FormUrlEncoded
    Observable<Result<JsonObject>> collect(@Field("basis_id") int courses_id, @Field("type") int type);

    /**
     * Sends the course id, type and page number as form fields and parses the reply as a
     * ListItemResult of CommentsBean.
     */
    @POST("api/app/getAllCommentByType")
    @FormUrlEncoded
    Observable<ListItemResult<CommentsBean>> getAllCommentByType(@Field("course_id") String course_id, @Field("type") int i, @Field("page") int page);

    @POST("api/app/getsmscode")
    @FormUrlEncoded
    Observable<Result> getSmsCode(@Field("mobile") String mobile, @Field("sms_type") String type);

    @POST("api/app/verifySmscode")
    @FormUrlEncoded
    Observable<Result> verifyCode(@Field("mobile") String mobile, @Field("sms_code") String code, @Field("sms_type") String type);
}
