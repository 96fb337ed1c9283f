/*
 * Manages cookies and web storage for the com.tencent.smtt web view. clearWebCookies wipes all
 * cookies and HTML5 storage. syncLoginCookies writes the logged-in user's uid, token and
 * deviceType cookies for the H5 host. Both create the CookieSyncManager first, then persist
 * changes with flush on API 21 and later or through the sync manager on older releases.
 */
package www.baijiayun.module_common.helper;

import android.content.Context;
import android.os.Build;

import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

public class WebCookieHelper {
    /**
     * 清除webview的所有Cookies
     */
    public static void clearWebCookies(Context context) {
        // The sync manager has to exist before CookieSyncManager.getInstance is called in the
        // older-release branch.
        CookieSyncManager.createInstance(context);
        CookieManager instance = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The null callback means removal runs without reporting when it finishes.
            instance.removeSessionCookies(null);
            instance.removeAllCookie();
            instance.flush();
        } else {
            instance.removeSessionCookies(null);
            instance.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        //同时清除HTML5的缓存
        WebStorage instance1 = WebStorage.getInstance();
        instance1.deleteAllData();
    }

    /**
     * 将登录后的账号写入Cookie
     * 包括ID与Token与设备类型
     */
    public static void syncLoginCookies(Context context) {
        // With no logged-in user it returns without touching cookies, so any existing ones stay.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            return;
        }
        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Each setCookie call carries one name=value pair, so uid, token and deviceType are set as
        // three separate cookies on the same host.
        String uid = String.format("uid=%s", AppUserInfoHelper.getInstance().getUserInfo().getUid());
        String token = String.format("token=%s", AppUserInfoHelper.getInstance().getUserInfo().getUserToken());
        String deviceType = String.format("deviceType=%s", "1");
        // The host comes from the H5_URL_PROPERTY system property, with a fixed fallback when the
        // property is unset.
        String host = System.getProperty(HttpManager.H5_URL_PROPERTY, "portal.example");
        cookieManager.setCookie(host, uid);
        cookieManager.setCookie(host, token);
        cookieManager.setCookie(host, deviceType);
        // Below API 21 startSync keeps the sync manager writing cookies to storage; from 21 on,
        // flush persists them immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync();
        } else {
            cookieManager.flush();
        }
    }
}
