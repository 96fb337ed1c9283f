/*
 * One no-argument callback with no result, run to trigger an action.
 */
package com.baijiayun.qinxin.module_main.call;

public interface Action {

    void onAction();
}
