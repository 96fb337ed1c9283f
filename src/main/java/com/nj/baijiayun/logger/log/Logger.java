package com.nj.baijiayun.logger.log;

import android.content.Context;
import android.util.Log;

/**
 * The app's log, written to android.util.Log under one tag. Messages below the set level are
 * dropped; with debug off, only warnings and errors are written.
 */
public class Logger {

    private static volatile boolean sDebug = true;
    private static volatile int sLevel = Log.VERBOSE;
    private static volatile String sTag;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /**
     * The lowest android.util.Log priority written, e.g. Log.VERBOSE (2).
     */
    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void setTag(String tag) {
        sTag = tag;
    }

    /**
     * Without a tag of its own the log takes the application's package name.
     */
    public static void init(Context context) {
        if (sTag == null || sTag.length() == 0) {
            sTag = context.getPackageName();
        }
    }

    public static void log(String msg) {
        write(Log.DEBUG, sTag, msg);
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void d(String msg) {
        write(Log.DEBUG, sTag, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, sTag, msg);
    }

    public static void i(String msg) {
        write(Log.INFO, sTag, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, sTag, msg);
    }

    public static void e(String msg) {
        write(Log.ERROR, sTag, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, sTag, msg);
    }

    public static void error(Throwable throwable) {
        write(Log.ERROR, sTag, Log.getStackTraceString(throwable));
    }

    private static void write(int priority, String tag, String msg) {
        if (priority < sLevel || (!sDebug && priority < Log.WARN)) {
            return;
        }
        Log.println(priority, tag == null ? "Logger" : tag, String.valueOf(msg));
    }
}
