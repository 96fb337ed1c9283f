// Stand-in for the Tencent X5 web view (com.tencent.smtt): CookieSyncManager, which writes the
// cookies to storage; it hands on to android.webkit.CookieManager.flush().
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {

    private static final CookieSyncManager INSTANCE = new CookieSyncManager();

    public static CookieSyncManager createInstance(Context context) {
        return INSTANCE;
    }

    public static CookieSyncManager getInstance() {
        return INSTANCE;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }

    public void startSync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
