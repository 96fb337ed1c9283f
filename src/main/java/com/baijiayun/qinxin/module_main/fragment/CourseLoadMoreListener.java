/*
 * When callback a fires, requests more course items, passing false for both the isclear and
 * isClassifyId flags, unlike CourseRefreshListener, which passes true for isclear.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.support.annotation.NonNull;

class CourseLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final CourseFragment courseFragment;

    CourseLoadMoreListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
        courseFragment.mPresenter.getItemData(false, false);
    }
}
