/*
 * Relative endpoint paths used in the BookApiService annotations; BOOK_DETAIL holds the {book_id}
 * and {st} placeholders that @Path fills.
 */
package com.baijiayun.qinxin.module_books.config;

public interface BookHttpUrlConfig {
    public static final String BOOK_CLASSIFY = "api/app/book/classify";
    public static final String BOOK_DETAIL = "api/app/bookInfo/book_id={book_id}/st={st}";
    public static final String BOOK_INDEX = "/api/app/book/index";
    public static final String BOOK_LIST = "api/app/book";
}
