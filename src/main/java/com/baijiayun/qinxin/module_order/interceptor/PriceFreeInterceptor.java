/*
 * Intercepts router requests. When postcard's e() is "/order/again" and the price is zero, it
 * places the order itself instead of handing the postcard back. The bundle keys shop_price,
 * need_address and shop_type decide the branch. A direct order goes through
 * AgainOrderModel.downOrder with a PostOrderObserver that reports to the same callback. Every
 * other case passes the postcard to the callback's a.
 */
package com.baijiayun.qinxin.module_order.interceptor;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_order.mvp.model.AgainOrderModel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PriceFreeInterceptor implements IInterceptor {

    private WeakReference<Context> mContext;

    @Override
    public void init(Context context) {
        mContext = new WeakReference<>(context);
    }

    @Override
    public void process(d.a.a.a.d.a_2 postcard, d.a.a.a.d.a.a_2 callback) {
        // Only this path is examined; any other value returns straight to the callback.
        if ("/order/again".equals(postcard.e())) {
            Bundle bundle = postcard.j();
            // A missing shop_price key also reads as 0, so it takes the free branch.
            int price = bundle.getInt("shop_price", 0);
            if (price == 0) {
                int shopId = bundle.getInt("shop_id");
                int shopType = bundle.getInt("shop_type");
                boolean isNeedAddress = bundle.getBoolean("need_address", false);
                // Free items that need an address, or have shop type 3, still go to the callback.
                // For example, price 0, type 2 and need_address false places the order at once.
                if (isNeedAddress || shopType == 3) {
                    callback.a(postcard);
                } else {
                    postOrder(shopType, shopId, callback);
                }
            }else {
                callback.a(postcard);
            }
        } else {
            callback.a(postcard);
        }
    }

    /**
     * Keeps 3, 4, 6 and 7 as the order_type and turns every other type into 1, so 2 or 5 are sent
     * as 1.
     */
    private int getOrderShopType(int shopType) {
        switch (shopType){
            case 3:
            case 4:
            case 6:
            case 7:
                break;
            default:
                shopType=1;
                break;
        }
        return shopType;
    }


    /**
     * The request always sends tag_type 2 and coupon_id 0. The callback is handed only to the
     * observer, so this method returns before any result arrives.
     */
    private void postOrder(int shopType, int shopId, d.a.a.a.d.a.a_2 callback) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", String.valueOf(shopId));
        map.put("order_type", String.valueOf(getOrderShopType(shopType)));
        map.put("tag_type", "2");
        map.put("coupon_id", "0");
        HttpManager.getInstance().commonRequest(new AgainOrderModel().downOrder(map), new PostOrderObserver(this,callback, shopType, shopId));
    }
}
