package com.baijiayun.basic.libwapper.http.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A failed request: the server's code and message for a refused envelope, or a code and a
 * readable message for a transport failure. message is meant for the user, originMessage is
 * what actually went wrong.
 */
public class ApiException extends RuntimeException {

    private static final int NETWORK_ERROR = 1002;
    private static final int TIMEOUT_ERROR = 1003;
    private static final int PARSE_ERROR = 1004;
    private static final int HTTP_ERROR = 1005;
    private static final int UNKNOWN = 1000;

    public final int code;
    public String message;
    public String originMessage;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.message = msg;
        this.originMessage = msg;
    }

    public ApiException(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        this.message = msg;
        this.originMessage = cause.getMessage();
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Turns whatever ended a request into an ApiException; one that already is passes unchanged.
     */
    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(e, ((HttpException) e).code(), "网络错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, TIMEOUT_ERROR, "网络连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR, "网络错误");
        }
        return new ApiException(e, UNKNOWN, e.getMessage() == null ? "未知错误" : e.getMessage());
    }
}
