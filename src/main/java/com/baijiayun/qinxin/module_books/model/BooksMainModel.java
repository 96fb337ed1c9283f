/*
 * Requests the books home-page data from BookApiService via HttpManager; BooksMainPresenter
 * subscribes to the returned Observable through commonRequest with a BooksMainCallback.
 */
package com.baijiayun.qinxin.module_books.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_books.bean.BookHomeBean;
import com.baijiayun.qinxin.module_books.config.BookApiService;
import com.baijiayun.qinxin.module_books.contact.BooksMainContact;

import io.reactivex.Observable;

public class BooksMainModel implements BooksMainContact.IBooksMainModel {

    @Override
    public Observable<Result<BookHomeBean>> getBookHomeData() {
        return HttpManager.getInstance().getService(BookApiService.class).getBookHomeData();
    }

}
