// Stand-in for the maker's pay libraries: the callback an Alipay payment answers through.
package com.baijiayun.www.paylibs.alipay.call;

public interface AliPayStatusCall {

    /** The payment's outcome: its message, and whether the order was paid. */
    void getPayAliPayStatus(String msg, boolean succeed);
}
