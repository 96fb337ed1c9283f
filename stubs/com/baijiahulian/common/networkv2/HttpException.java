package com.baijiahulian.common.networkv2;

/**
 * Stand-in for the maker's network error: an HTTP or I/O failure with its code (-1 when no HTTP
 * answer came).
 */
public class HttpException extends Exception {

    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
