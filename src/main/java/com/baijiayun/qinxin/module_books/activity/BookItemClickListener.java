/*
 * Opens the detail screen for a book tapped on the home list. It passes the book's id under the
 * extra key that BooksDetailActivity reads.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.content.Intent;

import com.baijiayun.qinxin.module_books.adapter.BooksHomeAdapter;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;

class BookItemClickListener implements BooksHomeAdapter.OnBookClickListener {
    final BooksMainActivity activity;

    BookItemClickListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBookClick(BookInfoBean info) {
        // BooksDetailActivity reads this id in processLogic to ask its presenter for the book's
        // detail.
        Intent intent = new Intent(activity, BooksDetailActivity.class);
        intent.putExtra(BooksDetailActivity.EXTRA_ID, info.getId());
        activity.startActivity(intent);
    }
}
