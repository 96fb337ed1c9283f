// Stand-in for the maker's pay libraries: one Alipay payment, the signed order string and the
// callback its outcome goes to.
package com.baijiayun.www.paylibs.alipay;

import android.app.Activity;

import com.baijiayun.www.paylibs.alipay.call.AliPayStatusCall;

public class AliPayConfig {

    final Activity activity;
    final String signedOrder;
    final AliPayStatusCall call;

    AliPayConfig(Builder builder) {
        activity = builder.activity;
        signedOrder = builder.signedOrder;
        call = builder.call;
    }

    public static class Builder {
        private Activity activity;
        private String signedOrder;
        private AliPayStatusCall call;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setSignedOrder(String signedOrder) {
            this.signedOrder = signedOrder;
            return this;
        }

        public Builder setmCall(AliPayStatusCall call) {
            this.call = call;
            return this;
        }

        public AliPayConfig builder() {
            return new AliPayConfig(this);
        }
    }
}
