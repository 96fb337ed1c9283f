// Stand-in for the maker's pay libraries: one WeChat payment, the parameters the server signed.
package com.baijiayun.www.paylibs.wxpay;

import android.app.Activity;

public class WxPayConfig {

    final Activity activity;
    final String appId;
    final String noncestr;
    final String packagex;
    final String partnerid;
    final String prepayid;
    final String sign;
    final String timestamp;

    WxPayConfig(Builder builder) {
        activity = builder.activity;
        appId = builder.appId;
        noncestr = builder.noncestr;
        packagex = builder.packagex;
        partnerid = builder.partnerid;
        prepayid = builder.prepayid;
        sign = builder.sign;
        timestamp = builder.timestamp;
    }

    public static class Builder {
        private Activity activity;
        private String appId;
        private String noncestr;
        private String packagex;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setNoncestr(String noncestr) {
            this.noncestr = noncestr;
            return this;
        }

        public Builder setPackagex(String packagex) {
            this.packagex = packagex;
            return this;
        }

        public Builder setPartnerid(String partnerid) {
            this.partnerid = partnerid;
            return this;
        }

        public Builder setPrepayid(String prepayid) {
            this.prepayid = prepayid;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public WxPayConfig builder() {
            return new WxPayConfig(this);
        }
    }
}
