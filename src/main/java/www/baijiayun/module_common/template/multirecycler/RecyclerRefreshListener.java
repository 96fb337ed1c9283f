package www.baijiayun.module_common.template.multirecycler;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.c.e_2;

/**
 * a (load more) forwards to loadMoreData and b (refresh) forwards to refreshData, each with the
 * fragment's current mType.
 */
class RecyclerRefreshListener implements e_2 {
    final MultiRecyclerFragment fragment;

    RecyclerRefreshListener(MultiRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.loadMoreData(fragment.mType);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        fragment.refreshData(fragment.mType);
    }
}
