/*
 * Refresh listener for the course item list. It resets the fragment's page to 1, then asks the
 * presenter to reload item data for the current type.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.support.annotation.NonNull;

import com.baijiayun.qinxin.module_course.mvp.presenter.CourseItemPresenter;

class CourseItemRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final CourseItemFragment fragment;

    CourseItemRefreshListener(CourseItemFragment courseItemFragment) {
        this.fragment = courseItemFragment;
    }
    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
        // The reset must come before the request, because the value passed to getItemData is
        // fragment.page; for example, after paging to 3, a refresh fetches page 1 again.
        fragment.page = 1;
        ((CourseItemPresenter) (fragment.mPresenter)).getItemData(fragment.type, fragment.page);
    }
}
