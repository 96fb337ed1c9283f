package com.baijiayun.qinxin.module_order.bean;

/**
 * Where an order is delivered (OrderInfoData.address): the receiver, the phone and the address.
 */
public class OrderAddress {

    private String name;
    private String mobile;
    private String detailed_address;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDetailed_address() {
        return detailed_address;
    }
}
