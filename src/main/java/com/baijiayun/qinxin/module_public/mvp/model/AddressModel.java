/*
 * Fetches, deletes, marks as default, creates and updates delivery addresses. Each method only
 * gets the HttpApiService proxy from HttpManager and returns its Observable without subscribing;
 * the presenters pass it to HttpManager.commonRequest, which runs it. No state is kept between
 * calls.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.AddressContact;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.address.bean.AddressBean;
import www.baijiayun.module_common.bean.ListResult;

public class AddressModel implements AddressContact.IAddressModel {

    @Override
    public Observable<ListResult<AddressBean>> getAddressList() {
        return HttpManager.getInstance().getService(HttpApiService.class).getAddressList();
    }

    @Override
    public Observable<Result> deleteAddress(int id) {
        return HttpManager.getInstance().getService(HttpApiService.class).deleteAddress(id);
    }

    @Override
    public Observable<Result> setDefault(int id) {
        return HttpManager.getInstance().getService(HttpApiService.class).setDefault(id);
    }

    @Override
    public Observable<Result<JsonObject>> submit(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).submit(params);
    }

    @Override
    public Observable<Result<JsonObject>> edit(Map<String, String> params) {
        // The id is sent twice: it is read from params as the first argument and also left inside
        // the map. AddressEditPresenter puts "id" in the map before calling; without that key the
        // first argument is null.
        return HttpManager.getInstance().getService(HttpApiService.class).edit(params.get("id"),params);
    }


}
