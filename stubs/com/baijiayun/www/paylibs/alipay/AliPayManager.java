// Stand-in for the maker's pay libraries: Alipay. It charges nothing: the payment answers unpaid
// ("支付失败", false) on the main thread, as Alipay's result comes back; paid only when a test set
// BillingStandIn to answer paid.
package com.baijiayun.www.paylibs.alipay;

import android.os.Handler;
import android.os.Looper;

import com.baijiayun.www.paylibs.BillingStandIn;

public class AliPayManager {

    private static final AliPayManager instance = new AliPayManager();

    private AliPayManager() {
    }

    public static AliPayManager getInstance() {
        return instance;
    }

    public void sendPay(final AliPayConfig config) {
        final boolean paid = BillingStandIn.isPaid();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (config.call != null) {
                    config.call.getPayAliPayStatus(paid ? "支付成功" : "支付失败", paid);
                }
            }
        });
    }
}
