/*
 * Paging listener for the course item list. When the library calls its callback, it asks the
 * fragment's presenter for item data using the fragment's current type and page. It does not
 * change the page number itself.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.support.annotation.NonNull;

import com.baijiayun.qinxin.module_course.mvp.presenter.CourseItemPresenter;

class CourseItemLoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
final CourseItemFragment fragment;

    CourseItemLoadMoreListener(CourseItemFragment courseItemFragment) {
        this.fragment = courseItemFragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
        ((CourseItemPresenter) (fragment.mPresenter)).getItemData(fragment.type, fragment.page);
    }
}
