/*
 * Supplies book data from BookApiService: one page of books for a category, and the list of book
 * categories. BooksListPresenter calls getBookList while paging, and BooksListMainPresenter uses
 * this class as its ClassifyModel for the category tabs.
 */
package com.baijiayun.qinxin.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.config.BookApiService;
import com.baijiayun.qinxin.module_books.contact.BooksListContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class BooksListModel implements BooksListContact.IBooksListModel {

    @Override
    public Observable<ListItemResult<BookInfoBean>> getBookList(int page, int categoryId) {
        // Only page and categoryId vary; the leading 0 and the trailing 10 are sent unchanged on
        // every request.
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookList(0, page, categoryId, 10);
    }

    @Override
    public Observable<ListResult<BookClassifyBean>> getClassify() {
        return HttpManager.getInstance().getService(BookApiService.class).getBooksClassify();
    }
}
