/*
 * Routes a tapped home course to the "/course/info" ARouter page, passing the course id as a
 * string extra; only courseId affects where the route goes.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.qinxin.module_main.adapter.MainAdapter;

class MainCourseClickListener implements MainAdapter.OnCourseClickListener {
    final MainFragment fragment;

    MainCourseClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCourseClick(int position, int courseId) {
        Postcard route = ARouter.getInstance().build("/course/info");
        route.withString("course_id", String.valueOf(courseId));
        route.navigation();
    }
}
