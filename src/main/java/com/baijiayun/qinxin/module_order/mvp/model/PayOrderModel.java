/*
 * Requests payment parameters for an order number from OrderApiService through PayWx or PayZfb,
 * each sent with the same two-field map. Neither method subscribes; the caller receives the
 * Observable and starts the request.
 */
package com.baijiayun.qinxin.module_order.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.api.OrderApiService;
import com.baijiayun.qinxin.module_order.bean.WxPayWrapper;
import com.baijiayun.qinxin.module_order.bean.ZfbPayBean;
import com.baijiayun.qinxin.module_order.mvp.contranct.PayOrderContranct;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PayOrderModel implements PayOrderContranct.PayOrderModel {
    @Override
    public Observable<Result<WxPayWrapper>> payWx(String orderNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        // Both channels send a fixed tag_type of 2, the same value PriceFreeInterceptor uses when
        // it places an order.
        map.put("tag_type", "2");
        return HttpManager.getInstance().getService(OrderApiService.class).PayWx(map);
    }

    @Override
    public Observable<Result<ZfbPayBean>> payZfb(String orderNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("order_number", orderNumber);
        map.put("tag_type", "2");
        return HttpManager.getInstance().getService(OrderApiService.class).PayZfb(map);
    }
}
