/*
 * Fetches one book's detail from BookApiService through the shared HttpManager and returns the
 * Observable for the caller to subscribe; BooksDetailPresenter passes the book id and a 0 or 1
 * login flag and runs it through commonRequest.
 */
package com.baijiayun.qinxin.module_books.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_books.bean.BookDetailBean;
import com.baijiayun.qinxin.module_books.config.BookApiService;
import com.baijiayun.qinxin.module_books.contact.BooksDetailContact;

import io.reactivex.Observable;

public class BooksDetailModel implements BooksDetailContact.IBooksDetailModel {

    @Override
    public Observable<Result<BookDetailBean>> getBooksDetail(int bid, int isBuy) {
        return HttpManager.getInstance().getService(BookApiService.class).getBooksDetail(bid, isBuy);
    }
}
