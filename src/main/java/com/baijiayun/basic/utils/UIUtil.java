package com.baijiayun.basic.utils;

import android.content.Context;

public class UIUtil {

    /**
     * dp to pixels at the context's density, rounded to the nearest pixel.
     */
    public static int dp(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
