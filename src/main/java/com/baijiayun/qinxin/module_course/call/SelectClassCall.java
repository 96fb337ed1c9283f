/*
 * Callback with a single no-argument notification method carrying no data.
 */
package com.baijiayun.qinxin.module_course.call;

public interface SelectClassCall {
    public void userSelectOcc();
}
