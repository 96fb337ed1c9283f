/*
 * Declares the order module's HTTP calls as a Retrofit interface. The calls list orders, load
 * goods details, order details, the default address and coupons, place an order, start a WeChat or
 * Alipay payment, and receive, cancel or review an order. Each method returns an RxJava
 * Observable, so the request is made when it is subscribed to. The parsed response body is then
 * emitted inside the wrapper type that each method declares.
 */
package com.baijiayun.qinxin.module_order.api;

import com.baijiayun.basic.bean.InfoResult;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.bean.OrderData;
import com.baijiayun.qinxin.module_order.bean.OrderInfoBean;
import com.baijiayun.qinxin.module_order.bean.ShopInfoBean;
import com.baijiayun.qinxin.module_order.bean.WxPayWrapper;
import com.baijiayun.qinxin.module_order.bean.ZfbPayBean;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.DataListResult;
import www.baijiayun.module_common.bean.ListResult;

public interface OrderApiService {

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("api/order")
    Observable<DataListResult<OrderData>> getOrderListData(@FieldMap Map<String, String> map);

    /**
     * 商品信息
     */
    @FormUrlEncoded
    @POST("api/order/shopinfo")
    Observable<InfoResult<ShopInfoBean>> getShopInfo(@FieldMap Map<String, String> map);

    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("api/order/wxpay")
    Observable<Result<WxPayWrapper>> PayWx(@FieldMap Map<String, String> map);

    /**
     * 获取用户默认地址
     */
    @GET("api/app/address")
    Observable<ListResult<AddressBean>> getDefaultAddress();

    /**
     * Retrofit fills {classify_id} inside the path segment itself and appends dis_type as a query
     * parameter. For example, classify_id 5 and dis_type 1 request
     * api/app/userCanCouponList/classify_id=5?dis_type=1.
     */
    @GET("api/app/userCanCouponList/classify_id={classify_id}")
    Observable<Result<CouponInfoBean>> getCouponList(@Path("classify_id") int classify_id, @Query("dis_type") int dis_type);

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("api/order/alipay")
    Observable<Result<ZfbPayBean>> PayZfb(@FieldMap Map<String, String> map);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("api/down_order")
    Observable<Result<JsonElement>> downOrder(@FieldMap Map<String, String> map);


    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("api/order/orderdetails")
    Observable<Result<OrderInfoBean>> getOrderInfo(@FieldMap Map<String, String> map);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("api/order/receive")
    Observable<Result> receiveOrder(@Field("order_id") int order_id, @Field("user_id") String user_id);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("api/order/cancelorder")
    Observable<Result> cancelOrder(@Field("order_id") String order_id, @Field("user_id") String user_id);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("api/app/storeComment")
    Observable<Result> postOrderComment(@FieldMap Map<String, String> map);
}
