package com.baijiayun.basic.libwapper.http;

import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.rxbus.RxBus;
import com.baijiayun.rxbus.taskBean.RxLoginBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's token in the "token" header, the name the app gives it in its web
 * pages and cookies. Requests made while nobody is logged in go out without it.
 * <p>
 * When the server answers a request that carried the token "not logged in" (the envelope's code
 * 401), that login is over: RxLoginBean 777 is posted once for it, and the main screen clears the
 * stored user and opens the login.
 */
class TokenHeaderInterceptor implements Interceptor {

    static final String TOKEN_HEADER = "token";

    /** The envelope code of an answer to a request whose token the server doesn't accept. */
    static final int NOT_LOGGED_IN = 401;

    /** The token whose login was ended; forgotten once a request goes out without a token. */
    private static final AtomicReference<String> sEndedToken = new AtomicReference<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserLoginBean user = AppUserInfoHelper.getInstance().getUserInfo();
        String token = user == null ? null : user.getUserToken();
        if (token == null) {
            sEndedToken.set(null);
            return chain.proceed(request);
        }
        Response response = chain.proceed(request.newBuilder().header(TOKEN_HEADER, token).build());
        if (notLoggedIn(response) && !token.equals(sEndedToken.getAndSet(token))) {
            RxBus.getInstanceBus().post(new RxLoginBean(777));
        }
        return response;
    }

    private static boolean notLoggedIn(Response response) throws IOException {
        try {
            return new JSONObject(response.peekBody(Long.MAX_VALUE).string()).optInt("code") == NOT_LOGGED_IN;
        } catch (JSONException e) {
            return false; // no envelope
        }
    }
}
