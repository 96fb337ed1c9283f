package com.baijiayun.basic.adapter.recyclerview;

import android.view.View;

class ExpandableChildClickListener extends ExpandableRecyclerAdapter
    .OnClickListener {

  final ExpandableRecyclerAdapter adapter;

  ExpandableChildClickListener(ExpandableRecyclerAdapter mAdapter) {
    adapter = mAdapter;
  }

  /**
   * Row 0 holds a parent in the list built by addItems and expansion, so requiring a position
   * above 0 skips no child row.
   */
  @Override
  public void onClick(int position, View v) {

    if (adapter.onChildClickListener != null && position > 0) {
      Object clickedItem = adapter.getListItem(position);
      adapter.onChildClickListener.onChildClick(position, clickedItem);
    }
  }

}
