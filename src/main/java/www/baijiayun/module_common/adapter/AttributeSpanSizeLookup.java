/*
 * Set on a grid by MultiAttributesAdapter.onAttachedToRecyclerView, it asks the adapter's locate,
 * per position, whether a cell is a title or an option.
 */
package www.baijiayun.module_common.adapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * A group's title takes the whole row; each option one cell.
 */
class AttributeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MultiAttributesAdapter adapter;
    final GridLayoutManager manager;

    AttributeSpanSizeLookup(MultiAttributesAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        // With span count 4, a title (child -1) gets 4 spans and an option 1.
        return adapter.locate(position)[1] < 0 ? manager.getSpanCount() : 1;
    }
}
