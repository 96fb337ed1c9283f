package com.baijiayun.qinxin.module_order.bean;

/**
 * The answer of api/order/alipay: the signed order string Alipay pays.
 */
public class ZfbPayBean {

    private String response;

    public String getResponse() {
        return response;
    }
}
