/*
 * Handles a tip row's more tap by calling the classify listener with id -1, position 0 and the
 * full category list, the same for every tip row.
 */
package com.baijiayun.qinxin.module_books.adapter;

import android.view.View;

class TipMoreClickListener implements View.OnClickListener {
    final BooksHomeAdapter adapter;

    TipMoreClickListener(BooksHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.classifyClickListener != null)
            adapter.classifyClickListener.OnClassifyClick(-1, 0, adapter.getClassifyItem(1));
    }
}
