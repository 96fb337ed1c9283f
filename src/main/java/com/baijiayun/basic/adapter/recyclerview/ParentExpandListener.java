/*
 * Connects parent-row expand and collapse callbacks to the adapter. Each callback looks up the
 * list item at the given flat position. Only when that item is a ParentWrapper does it ask the
 * adapter to expand or collapse it, passing the same position back.
 */
package com.baijiayun.basic.adapter.recyclerview;

class ParentExpandListener implements ParentViewHolder.ParentItemExpandCollapseListener {

    /**
     * The adapter both supplies the item lookup and performs the expand or collapse, so this
     * listener keeps no state of its own.
     */
    final ExpandableRecyclerAdapter adapter;

    ParentExpandListener(ExpandableRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onParentItemCollapsed(int flatParentPosition) {
        // Any other item type at this position turns the call into a no-op.
        Object listItem = adapter.getListItem(flatParentPosition);
        //Check to ensure item at this position is a ParentWrapper
        if (listItem instanceof ExpandableRecyclerAdapter.ParentWrapper) {
            ExpandableRecyclerAdapter.ParentWrapper parentWrapper = (ExpandableRecyclerAdapter.ParentWrapper) listItem;
            adapter.collapseParentItem(parentWrapper, flatParentPosition);
        }
    }

    @Override
    public void onParentItemExpanded(int flatParentPosition) {
        Object listItem = adapter.getListItem(flatParentPosition);
        //Check to ensure item at this position is a ParentWrapper
        if (listItem instanceof ExpandableRecyclerAdapter.ParentWrapper) {
            ExpandableRecyclerAdapter.ParentWrapper parentWrapper = (ExpandableRecyclerAdapter.ParentWrapper) listItem;
            adapter.expandParentItem(parentWrapper, flatParentPosition);
        }
    }
}
