/*
 * Adapter callback in the course outline. It requests a token for the given lesson with the flag
 * set to true and the bean attached, which makes CourseOutFragment.handleTokenData request storage
 * permission and continue in CourseOutDownloadCall instead of navigating.
 */
package com.baijiayun.qinxin.module_course.fragment;

import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;
import com.baijiayun.qinxin.module_course.call.VideoStatusCall;

class VideoStatusListener implements VideoStatusCall {
   final CourseOutFragment fragment;

    VideoStatusListener(CourseOutFragment courseOutFragment) {
        this.fragment = courseOutFragment;
    }

    @Override
    public void getVideoCall(CourseInfoBean.ListBean.ChildBean bean) {
        fragment.mPresenter.getBjyToken(String.valueOf(bean.getId()), true, bean);


    }
}
