/*
 * Model for the main screen, returning observables for the app configuration and the notice data
 * from the shared API service.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.mvp.contract.MainContract;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.AppConfigBean;

public class MainModel implements MainContract.IMainModel {
    @Override
    public Observable<Result<AppConfigBean>> getAppConfigInfo() {
        // Returns the typed config result; MainPresenter subscribes to it through HttpManager's
        // common request.
        return  HttpManager.getInstance().getService(MainApiService.class)
                .getAppConfigInfo();
    }

    @Override
    public Observable<JsonObject> getNoticeInfo(int type) {
        // The notice response is left as a raw JsonObject rather than a typed bean.
        return  HttpManager.getInstance().getService(MainApiService.class)
                .getNoticeInfo();
    }

}
