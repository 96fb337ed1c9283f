package com.baijiayun.basic.bean;

/**
 * The server's envelope: a status code, a message and the payload. Code 200 means success.
 */
public class Result<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The status lives in the field code, so getStatus and getCode read the same value.
     */
    public int getStatus() {
        return code;
    }

    public void setStatus(int status) {
        this.code = status;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean ok() {
        return code == SUCCESS_CODE;
    }
}
