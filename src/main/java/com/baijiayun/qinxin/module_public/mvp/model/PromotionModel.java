/*
 * Wraps three promotion requests: checkIsBecome, becomePromoter and the promotion agreement. The
 * agreement comes back as a plain String rather than a Result.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.PromotionContact;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

public class PromotionModel implements PromotionContact.IPromotionModel {
    @Override
    public Observable<Result<JsonObject>> checkIsBecome() {
        return HttpManager
                .getInstance()
                .getService(HttpApiService.class)
                .checkIsBecome();
    }

    @Override
    public Observable<Result<JsonObject>> becomePromoter() {
        return HttpManager
                .getInstance()
                .getService(HttpApiService.class)
                .becomePromoter();
    }

    @Override
    public Observable<String> getPromotionProtocol() {
        // The token is read when this method is called, not when the Observable is subscribed.
        // getUserInfo() must return a user at that moment.
        String userToken = AppUserInfoHelper
                .getInstance()
                .getUserInfo()
                .getUserToken();
        return HttpManager.getInstance().getService(HttpApiService.class).getPromotionProtocol(userToken);
    }
}
