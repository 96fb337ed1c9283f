/*
 * Callback handing its implementer one CourseInfoBean.ListBean.ChildBean instance.
 */
package com.baijiayun.qinxin.module_course.call;

import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

public interface VideoStatusCall {
    public void getVideoCall(CourseInfoBean.ListBean.ChildBean mVideoBean);
}
