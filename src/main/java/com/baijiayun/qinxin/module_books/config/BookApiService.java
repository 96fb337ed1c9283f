package com.baijiayun.qinxin.module_books.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;
import com.baijiayun.qinxin.module_books.bean.BookDetailBean;
import com.baijiayun.qinxin.module_books.bean.BookHomeBean;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;

import f.a.n;

import k.b.b_2;
import k.b.d_2;
import k.b.e_2;
import k.b.l_2;
import k.b.p;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface BookApiService {
    /**
     * The names book_id and st match the {book_id} and {st} placeholders in BOOK_DETAIL. Renaming
     * either side breaks the substitution.
     */
    @e_2(BookHttpUrlConfig.BOOK_DETAIL)
    n<Result<BookDetailBean>> getBooksDetail(@p("book_id") int bookId, @p("st") int st);

    @e_2(BookHttpUrlConfig.BOOK_CLASSIFY)
    n<ListResult<BookClassifyBean>> getBooksClassify();

    @l_2(BookHttpUrlConfig.BOOK_LIST)
    @d_2
    n<ListItemResult<BookInfoBean>> getBookList(@b_2("order_by") int orderBy, @b_2("page") int page, @b_2("classify_id") int classifyId, @b_2("limit") int limit);

    /**
     * Same path as the method above, but sends a name field in place of classify_id. Overload
     * choice rests on the third argument being int or String.
     */
    @l_2(BookHttpUrlConfig.BOOK_LIST)
    @d_2
    n<ListItemResult<BookInfoBean>> getBookList(@b_2("order_by") int orderBy, @b_2("page") int page, @b_2("name") String name, @b_2("limit") int limit);

    @e_2(BookHttpUrlConfig.BOOK_INDEX)
    n<Result<BookHomeBean>> getBookHomeData();
}
