package app.common.base.util;

import android.content.Context;

import com.baijiayun.basic.utils.AppUtils;

/**
 * The application's context, for code that has none at hand.
 */
public class AppContextHolder {

    public static Context getContext() {
        return AppUtils.getContext();
    }
}
