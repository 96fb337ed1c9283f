/*
 * Retrofit interface for the books endpoints, with paths taken from BookHttpUrlConfig. Each method
 * returns an RxJava Observable that sends its request when subscribed and emits the parsed
 * wrapper.
 */
package com.baijiayun.qinxin.module_books.config;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;
import com.baijiayun.qinxin.module_books.bean.BookDetailBean;
import com.baijiayun.qinxin.module_books.bean.BookHomeBean;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public interface BookApiService {
    @GET(BookHttpUrlConfig.BOOK_DETAIL)
    Observable<Result<BookDetailBean>> getBooksDetail(@Path("book_id") int bookId, @Path("st") int st);

    @GET(BookHttpUrlConfig.BOOK_CLASSIFY)
    Observable<ListResult<BookClassifyBean>> getBooksClassify();

    @POST(BookHttpUrlConfig.BOOK_LIST)
    @FormUrlEncoded
    Observable<ListItemResult<BookInfoBean>> getBookList(@Field("order_by") int orderBy, @Field("page") int page, @Field("classify_id") int classifyId, @Field("limit") int limit);

    /**
     * Same endpoint as the overload above, but it filters by name instead of classify_id. Java
     * picks the overload from the type of the third argument, int or String.
     */
    @POST(BookHttpUrlConfig.BOOK_LIST)
    @FormUrlEncoded
    Observable<ListItemResult<BookInfoBean>> getBookList(@Field("order_by") int orderBy, @Field("page") int page, @Field("name") String name, @Field("limit") int limit);

    @GET(BookHttpUrlConfig.BOOK_INDEX)
    Observable<Result<BookHomeBean>> getBookHomeData();
}
