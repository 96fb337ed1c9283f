/*
 * Bridges the base adapter's internal item-click callback to its public onItemClickListener,
 * passing the position and item id through unchanged.
 */
package com.baijiayun.qinxin.module_course.adapter;

class BaseItemClickForwarder extends BaseRecyclerAdapter.OnItemClickCallback {
    final BaseRecyclerAdapter adapter;

    BaseItemClickForwarder(BaseRecyclerAdapter baseRecyclerAdapter) {
        this.adapter = baseRecyclerAdapter;
    }

    @Override
    public void onItemClick(int pos, long itemId) {
        // Clicks are dropped while the adapter has no listener set.
        if (null != adapter.onItemClickListener)
            adapter.onItemClickListener.onItemClick(pos, itemId);
    }
}
