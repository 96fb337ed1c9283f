/*
 * Pairs the order detail that getOrderInfo returns with its group part; either field may be null
 * until set.
 */
package com.baijiayun.qinxin.module_order.bean;

public class OrderInfoBean {

    private OrderGroupInfo group;

    private OrderInfoData info;

    public OrderGroupInfo getGroup() {
        return group;
    }

    public OrderInfoData getInfo() {
        return info;
    }

    public void setGroup(OrderGroupInfo group) {
        this.group = group;
    }

    public void setInfo(OrderInfoData info) {
        this.info = info;
    }
}
