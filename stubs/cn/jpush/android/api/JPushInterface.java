// Stand-in for JPush (cn.jpush.android, the Jiguang push SDK; the served io.github.jpush:jiguang-sdk
// is a server-side REST SDK without this API). The push service cannot be reached here: init does
// nothing, and setting an alias or tags answers success (code 0) on the main thread through the
// callback, when one is given.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
