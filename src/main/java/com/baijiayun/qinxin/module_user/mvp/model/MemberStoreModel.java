/*
 * Places an order for a store item by passing the caller's parameter map unchanged to downOrder on
 * the HttpApiService. The ListResult of DownOrderData comes back as an Observable for the
 * presenter to subscribe through.
 */
package com.baijiayun.qinxin.module_user.mvp.model;

import com.baijiayun.basic.bean.DownOrderData;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_user.config.HttpApiService;
import com.baijiayun.qinxin.module_user.mvp.contract.MemberStoreContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListResult;

public class MemberStoreModel implements MemberStoreContract.IMemberStoreModel {
    @Override
    public Observable<ListResult<DownOrderData>> downOrder(Map<String, String> data) {
        return HttpManager.getInstance().getService(HttpApiService.class).downOrder(data);
    }

}
