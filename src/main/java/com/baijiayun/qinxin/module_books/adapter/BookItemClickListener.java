/*
 * Reports a tap on a book cell to the home adapter's book listener, with the book at that cell's
 * current position.
 */
package com.baijiayun.qinxin.module_books.adapter;

import android.view.View;

class BookItemClickListener implements View.OnClickListener {
    final BooksHomeAdapter adapter;

    BookItemClickListener(BooksHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        BooksHomeAdapter.BookViewHolder viewHolder = (BooksHomeAdapter.BookViewHolder) v.getTag();
        int position = viewHolder.getAdapterPosition();
        // getAdapterPosition gives -1 while the holder has no current position, so such taps are
        // dropped.
        if (adapter.bookClickListener != null && position >= 0)
            adapter.bookClickListener.OnBookClick(adapter.getBookItem(position));
    }
}
