// Stand-in for RichText (com.zzhoujay.richtext:richtext), written from its callers: from(html)
// .into(textView) shows the HTML in the TextView through Html.fromHtml, links clickable. It loads
// no images, so initCacheDir (where the library caches them) has nothing to do; debugMode logs the
// HTML shown.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

public class RichText {

    public static boolean debugMode;

    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public void into(TextView textView) {
        if (debugMode) {
            Log.d("RichText", source);
        }
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
