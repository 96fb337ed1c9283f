// Stand-in for RichText (com.zzhoujay.richtext:richtext): obfuscated name of RichText's statics:
// a(context) = initCacheDir, field a = debugMode.
package com.zzhoujay.richtext;

import android.content.Context;

public class g_2 {

    public static boolean a;

    public static void a(Context context) {
        RichText.initCacheDir(context);
    }
}
