/*
 * On refresh, reloads the course items with isclear set and then reloads the banners for this
 * fragment's classify.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.support.annotation.NonNull;

class CourseRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final CourseFragment courseFragment;

    CourseRefreshListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
        courseFragment.mPresenter.getItemData(true, false);
        // Bundle.getInt returns 0 when classifyId is absent, so a fragment built without that
        // argument asks for banners of classify 0.
        courseFragment.mPresenter.getBannerInfo(courseFragment.getArguments().getInt("classifyId"));
    }
}
