/*
 * Forwards a tap in the category grid to the home adapter's classify listener, with the category
 * id, its grid position and the whole category list.
 */
package com.baijiayun.qinxin.module_books.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;

class ClassifyItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<BookClassifyBean> {
    final BooksHomeAdapter adapter;

    ClassifyItemClickListener(BooksHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onEvent(int position, View v, BookClassifyBean item) {
        if (adapter.classifyClickListener != null)
            adapter.classifyClickListener.OnClassifyClick(item.getId(), position, adapter.getClassifyItem(1));
    }
}
