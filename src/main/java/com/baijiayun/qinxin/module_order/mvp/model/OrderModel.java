/*
 * Builds the paged order-list request, adds the uid of the user read at call time, and returns the
 * service's Observable.
 */
package com.baijiayun.qinxin.module_order.mvp.model;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.api.OrderApiService;
import com.baijiayun.qinxin.module_order.bean.OrderData;
import com.baijiayun.qinxin.module_order.mvp.contranct.OrderContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import www.baijiayun.module_common.bean.DataListResult;

public class OrderModel implements OrderContract.OrderModel {
    @Override
    public Observable<DataListResult<OrderData>> getOrderList(int type, int page) {
        Map<String, String> map = new HashMap<>();
        // The type argument is sent as the pay_states filter.
        map.put("pay_states", String.valueOf(type));
        map.put("page", String.valueOf(page));
        // The user is read again on each call, so a change of user shows up in the next page
        // request.
        map.put("user_id", AppUserInfoHelper.getInstance().getUserInfo().getUid());
        return HttpManager.getInstance().getService(OrderApiService.class).getOrderListData(map);
    }
}
