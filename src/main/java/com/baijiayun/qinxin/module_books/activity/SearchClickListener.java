/*
 * Opens the book search screen from the search bar on the books home screen; the clicked view
 * itself is not used.
 */
package com.baijiayun.qinxin.module_books.activity;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final BooksMainActivity activity;

    SearchClickListener(BooksMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BooksSearchActivity.class));
    }
}
