/*
 * Opens the category list screen when a category on the books home screen is tapped.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.content.Intent;

import com.baijiayun.qinxin.module_books.adapter.BooksHomeAdapter;
import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;

import java.util.List;

class ClassifyClickListener implements BooksHomeAdapter.OnClassifyClickListener {
    final BooksMainActivity activity;

    ClassifyClickListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClassifyClick(int currentClassifyId, int position, List<BookClassifyBean> list) {
        Intent intent = new Intent(activity, BooksListMainActivity.class);
        // An id of -10 adds no extra, so BooksListMainActivity reads its default 0 and selects a
        // page only if some category has id 0.
        if (currentClassifyId != -10) {
            intent.putExtra(BooksListMainActivity.EXTRA_CLASSIFY, currentClassifyId);
        }
        activity.startActivity(intent);
    }
}
