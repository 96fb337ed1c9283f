// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout): obfuscated name of
// util.DensityUtil. b(dp) = dp2px, with the system display density.
package com.scwang.smartrefresh.layout.d;

import android.content.res.Resources;

public class b_2 {

    public static int b(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
