// Stand-in for the maker's pay libraries (com.baijiayun.www.paylibs): billing, which can't be had
// here. Every payment answers unpaid, through the callbacks the code registers; nothing in the app
// can change that: only code among the tests sets the field to paid.
package com.baijiayun.www.paylibs;

public final class BillingStandIn {

    private static volatile boolean paid;

    private BillingStandIn() {
    }

    public static boolean isPaid() {
        return paid;
    }
}
