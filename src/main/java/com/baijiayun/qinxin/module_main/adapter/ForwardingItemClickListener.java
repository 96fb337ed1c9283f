/*
 * Relays an item click from BaseRecyclerAdapter's internal listener to the listener set on that
 * adapter, passing position and id unchanged.
 */
package com.baijiayun.qinxin.module_main.adapter;

class ForwardingItemClickListener extends BaseRecyclerAdapter.OnItemClickListener {
    final BaseRecyclerAdapter adapter;

    ForwardingItemClickListener(BaseRecyclerAdapter baseRecyclerAdapter) {
        this.adapter = baseRecyclerAdapter;
    }

    @Override
    public void onItemClick(int position, long id) {
        // When no outside listener is registered, the click is dropped.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(position, id);
        }
    }
}
