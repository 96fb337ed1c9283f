// Stand-in for the Tencent X5 web view (com.tencent.smtt): the request a WebViewClient is asked
// about; getUrl() is the URL being loaded.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    Uri getUrl();
}
