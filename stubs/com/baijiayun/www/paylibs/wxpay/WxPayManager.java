// Stand-in for the maker's pay libraries: WeChat pay. It charges nothing. As WeChat does after a
// payment, it starts the app's <package>.wxapi.WXPayEntryActivity with a pay response that the
// WeChat SDK's handleIntent accepts: unpaid (errCode ERR_COMM), or paid (ERR_OK) only when a test
// set BillingStandIn to answer paid.
package com.baijiayun.www.paylibs.wxpay;

import android.content.Intent;
import android.os.Bundle;

import com.baijiayun.www.paylibs.BillingStandIn;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class WxPayManager {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int WECHAT_SDK_VERSION = 0x26000000;
    private static final WxPayManager instance = new WxPayManager();

    private WxPayManager() {
    }

    public static WxPayManager getInstance() {
        return instance;
    }

    public void sendPay(WxPayConfig config) {
        PayResp resp = new PayResp();
        boolean paid = BillingStandIn.isPaid();
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
        resp.errStr = paid ? null : "unpaid";
        resp.prepayId = config.prepayid;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);

        String app = config.activity.getPackageName();
        String content = "weixin://sendresp?appid=" + config.appId;
        Intent intent = new Intent();
        intent.setClassName(app, app + ".wxapi.WXPayEntryActivity");
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_sdkVersion", WECHAT_SDK_VERSION);
        intent.putExtra("_mmessage_appPackage", WECHAT_PACKAGE);
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_checksum", checksum(content, WECHAT_SDK_VERSION, WECHAT_PACKAGE));
        config.activity.startActivity(intent);
    }

    /** The message checksum the SDK checks: the MD5 (hex) of a slice of content, version, sender and salt. */
    private static byte[] checksum(String content, int sdkVersion, String appPackage) {
        String s = content + sdkVersion + appPackage + "mMcShCsTr";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.substring(1, 9).getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString().getBytes();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
