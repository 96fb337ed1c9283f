/*
 * Forwards each order-placing call to OrderApiService obtained from HttpManager and returns the
 * service's Observable. The address call is the one exception: its list response is mapped to one
 * address through AddressResultMapper. That mapper calls back into the package-private
 * getDefaultAddress(List) below.
 */
package com.baijiayun.qinxin.module_order.mvp.model;

import com.baijiayun.basic.bean.InfoResult;
import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.api.OrderApiService;
import com.baijiayun.qinxin.module_order.bean.CouponInfoBean;
import com.baijiayun.qinxin.module_order.bean.ShopInfoBean;
import com.baijiayun.qinxin.module_order.mvp.contranct.AgainOrderContract;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;

public class AgainOrderModel implements AgainOrderContract.IAgainOrderModel{
    @Override
    public Observable<Result<CouponInfoBean>> getCouponList(int page, int user_id) {
        return HttpManager.getInstance().getService(OrderApiService.class).getCouponList(page,user_id);
    }

    @Override
    public Observable<Result<AddressBean>> getDefaultAddress() {
        // The mapper runs on each emitted response, so the address is chosen only once the
        // Observable is subscribed.
        return HttpManager.getInstance().getService(OrderApiService.class).getDefaultAddress().map(new AddressResultMapper(this));
    }

    @Override
    public Observable<Result<JsonElement>> downOrder(Map<String, String> data) {
        // The class has no fields, so the fresh instance PriceFreeInterceptor creates behaves the
        // same as any other.
        return HttpManager.getInstance().getService(OrderApiService.class).downOrder(data);
    }

    @Override
    public Observable<InfoResult<ShopInfoBean>> getShopInfo(Map<String, String> data) {
        return HttpManager.getInstance().getService(OrderApiService.class).getShopInfo(data);
    }

    // 优先返回默认地址，没有则取第一个
    final AddressBean getDefaultAddress(List<AddressBean> data) {
        // For example, [A, B marked default] returns B, [A, B] with no default returns A, and a
        // null or empty list returns null.
        if (data != null && data.size() != 0) {
            for (AddressBean addressBean : data) {
                if (addressBean.isDefault()) {
                    return addressBean;
                }
            }
            return data.get(0);
        } else {
            return null;
        }
    }
}
