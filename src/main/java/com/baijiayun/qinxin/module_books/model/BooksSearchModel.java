/*
 * Backs book search: getList asks BookApiService for one page of books matching a name, using the
 * same getBookList call as the category list with the name in place of the category id.
 */
package com.baijiayun.qinxin.module_books.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.config.BookApiService;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.search.SearchModel;

public class BooksSearchModel implements SearchModel<BookInfoBean> {

    @Override
    public Observable<ListItemResult<BookInfoBean>> getList(String name, int page) {
        return HttpManager.getInstance().getService(BookApiService.class)
                .getBookList(0, page, name, 10);
    }
}
