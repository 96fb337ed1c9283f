/*
 * Gives each home row type its width in grid spans, reading the type from
 * BooksHomeAdapter.getItemViewType.
 */
package com.baijiayun.qinxin.module_books.adapter;

import android.support.v7.widget.GridLayoutManager;

class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final BooksHomeAdapter adapter;

    HomeSpanSizeLookup(BooksHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // Against a full row of 6, a recommend cell (2) takes a third, so three share a row, and a
        // round cell (3) takes half.
        int type = adapter.getItemViewType(position);
        switch (type) {
            // recommend
            case 3:
                return 2;
            // banner, classify, tip
            case 0:
            case 1:
            case 2:
                return 6;
            // round and others
            case 4:
            default:
                return 3;
        }
    }
}
