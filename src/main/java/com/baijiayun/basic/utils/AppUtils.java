package com.baijiayun.basic.utils;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application so code without a context of its own can reach one.
 */
public class AppUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * The application context; null until init has run.
     */
    public static Context getContext() {
        return sApplication;
    }
}
