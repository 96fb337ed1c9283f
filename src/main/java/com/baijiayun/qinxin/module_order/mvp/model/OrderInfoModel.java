/*
 * Builds request parameters for the order-detail calls and forwards them to OrderApiService,
 * returning its Observables without subscribing. The comment and order-info calls pack their
 * fields into string maps. Cancel and receive pass their arguments straight to the service.
 */
package com.baijiayun.qinxin.module_order.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.api.OrderApiService;
import com.baijiayun.qinxin.module_order.bean.OrderInfoBean;
import com.baijiayun.qinxin.module_order.mvp.contranct.OrderInfoContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoModel implements OrderInfoContract.OrderInfoModel {



    @Override
    public Observable<Result> postComment(String orderNumber, String courseId, int type, String content, String grade) {
        Map<String, String> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("order_number", orderNumber);
        map.put("content", content);
        map.put("grade", grade);
        map.put("type", String.valueOf(type));
        return HttpManager.getInstance().getService(OrderApiService.class).postOrderComment(map);
    }


    @Override
    public Observable<Result> cancelOrder(String courseId, String orderId) {
        // Passes courseId first, then orderId, as given.
        return HttpManager.getInstance().getService(OrderApiService.class).cancelOrder(courseId, orderId);
    }

    @Override
    public Observable<Result<OrderInfoBean>> getOrderInfo(int orderNumber) {
        Map<String, String> map = new HashMap<>();
        // The parameter named orderNumber is sent as order_id, so 1024 becomes "1024".
        map.put("order_id", String.valueOf(orderNumber));
        return HttpManager.getInstance().getService(OrderApiService.class).getOrderInfo(map);
    }

    @Override
    public Observable<Result> receiveOrder(int orderId, String orderNumber) {
        return HttpManager.getInstance().getService(OrderApiService.class).receiveOrder(orderId, orderNumber);
    }
}
