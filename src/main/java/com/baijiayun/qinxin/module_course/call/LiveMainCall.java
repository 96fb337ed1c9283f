/*
 * Callback through which an implementer receives one LiveMainListBean.
 */
package com.baijiayun.qinxin.module_course.call;

import com.baijiayun.qinxin.module_course.bean.LiveMainListBean;

public interface LiveMainCall {
    public void getLiveMainOb(LiveMainListBean liveMainListBean);
}
