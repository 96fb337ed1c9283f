// Stand-in for the maker's video player SDK: its log, over android.util.Log.
package com.baijiayun.videoplayer.log;

import android.util.Log;

public class BJLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
