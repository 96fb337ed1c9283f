/*
 * Connects the refresh layout's callbacks to the fragment's presenter. Callback a calls
 * getList(false) for the next page and b calls getList(true) to restart at page 1, both without
 * showLoading.
 */
package www.baijiayun.module_common.template.multirefresh;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;

class RefreshLoadListener implements com.scwang.smartrefresh.layout.c.e_2 {
    final MultiRefreshFragment fragment;

    RefreshLoadListener(MultiRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        ((RefreshListPresenter) fragment.mPresenter).getList(false);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        ((RefreshListPresenter) fragment.mPresenter).getList(true);
    }
}
