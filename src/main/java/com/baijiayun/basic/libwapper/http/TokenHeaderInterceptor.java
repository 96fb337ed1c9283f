package com.baijiayun.basic.libwapper.http;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's token in the "token" header, the name the app gives it in its web
 * pages and cookies. Requests made while nobody is logged in go out without it.
 */
class TokenHeaderInterceptor implements Interceptor {

    static final String TOKEN_HEADER = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        if (user != null && user.getUserToken() != null) {
            request = request.newBuilder().header(TOKEN_HEADER, user.getUserToken()).build();
        }
        return chain.proceed(request);
    }
}
