/*
 * Adapts the adapter's item-click callback to the fragment's onPageItemClick. It passes the
 * position and the item object, and drops the clicked view.
 */
package www.baijiayun.module_common.template.multirefresh;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class RefreshItemClickListener extends CommonRecyclerAdapter.OnItemClickListener {
    final MultiRefreshFragment fragment;

    RefreshItemClickListener(MultiRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int position, View v, Object o) {
        fragment.onPageItemClick(position, o);
    }
}
