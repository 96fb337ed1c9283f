/*
 * Integer ids that name the data binding variables used by layouts.
 */
package com.baijiayun.live.ui;

public class BR {
    public static final int _all = 0;
    public static final int handsupViewModel = 1;
    public static final int user = 2;
    public static final int viewmodel = 3;
}
