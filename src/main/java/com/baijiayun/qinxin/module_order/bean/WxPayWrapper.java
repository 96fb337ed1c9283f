package com.baijiayun.qinxin.module_order.bean;

/**
 * The answer of api/order/wxpay: the WeChat pay parameters of the order, under wxpay.
 */
public class WxPayWrapper {

    private WxPayBean wxpay;

    public WxPayBean getWxpay() {
        return wxpay;
    }
}
