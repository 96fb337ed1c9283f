/*
 * Fetches a page of coupons by passing the caller's query map unchanged to getCoupon on the
 * HttpApiService from the HttpManager singleton. The list result comes back as an Observable for
 * the presenter to run.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.bean.CouponBean;
import com.baijiayun.qinxin.module_user.config.HttpApiService;
import com.baijiayun.qinxin.module_user.mvp.contract.CouponContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CouponModel implements CouponContract.ICouponModel {

    @Override
    public Observable<ListItemResult<CouponBean>> getCoupon(Map<String, String> data) {
        return HttpManager.getInstance().getService(HttpApiService.class).getCoupon(data);
    }

}
