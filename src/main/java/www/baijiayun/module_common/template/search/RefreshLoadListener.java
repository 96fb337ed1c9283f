/*
 * Its callback a, passed to swipeRefreshLayout.a in registerListener, asks the presenter for the
 * next page of the current search without resetting the page count.
 */
package www.baijiayun.module_common.template.search;

import android.support.annotation.NonNull;

class RefreshLoadListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final SearchActivity activity;

    RefreshLoadListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.i_2 refreshlayout) {
        ((SearchPresenter) activity.mPresenter).getCourseList(false);
    }
}
