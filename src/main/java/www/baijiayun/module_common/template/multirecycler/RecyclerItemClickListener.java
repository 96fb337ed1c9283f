/*
 * Adapts the adapter's item-click callback to the fragment's onPageItemClick. It passes the
 * position and the item object, and drops the clicked view.
 */
package www.baijiayun.module_common.template.multirecycler;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class RecyclerItemClickListener extends CommonRecyclerAdapter.OnItemClickListener {
    final MultiRecyclerFragment fragment;

    RecyclerItemClickListener(MultiRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(int position, View v, Object o) {
        fragment.onPageItemClick(position, o);
    }
}
