/*
 * Builds the network calls behind login: password or code login, the SMS code request, password
 * change, third-party login and the login agreement. Each method only gets the HttpApiService
 * proxy from HttpManager and returns its Observable. Nothing is sent until a caller subscribes, as
 * LoginPresent does through commonRequest.
 */
package com.baijiayun.qinxin.module_public.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_public.bean.LoginBean;
import com.baijiayun.qinxin.module_public.bean.SmsCodeBean;
import com.baijiayun.qinxin.module_public.config.HttpApiService;
import com.baijiayun.qinxin.module_public.mvp.contract.LoginController;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel implements LoginController.LoginModel {

    @Override
    public Observable<Result<LoginBean>> getLogin(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).getLogin(params);
    }

    @Override
    public Observable<Result<SmsCodeBean>> sendCode(String mobile,  String ticket) {
        // The second argument is passed on unchanged; LoginPresent.sendCode passes "login".
        return HttpManager.getInstance().getService(HttpApiService.class).getSmsCode(mobile, ticket);
    }

    @Override
    public Observable<Result> changePwd(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).changePwd(params);
    }

    /**
     * Takes the map built by LoginPresent.oauthLogin. The presenter handles code 201 in the result
     * as well as success.
     */
    @Override
    public Observable<Result<LoginBean>> OauthsLogin(Map<String, String> params) {
        return HttpManager.getInstance().getService(HttpApiService.class).OauthsLogin(params);

    }

    @Override
    public Observable<Result<JsonObject>> getLoginProtocol() {
        return HttpManager.getInstance().getService(HttpApiService.class).getLoginProtocol();
    }
}
