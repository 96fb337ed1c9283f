/*
 * Tells a GridLayoutManager how many spans each MainAdapter item covers, based on its view type.
 */
package com.baijiayun.qinxin.module_main.adapter;

import android.support.v7.widget.GridLayoutManager;

class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MainAdapter adapter;

    MainSpanSizeLookup(MainAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // View type 5 takes one span and every other type takes two. In a two-span grid, type 5
        // items sit in pairs while the rest fill a whole row.
        switch (adapter.getItemViewType(position)) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
                return 2;
            case 5:
                return 1;
            default:
                return 2;
        }
    }
}
