/*
 * Contract for the book category list: its model reuses the shared classify model for loading
 * categories and adds paged loading of books.
 */
package com.baijiayun.qinxin.module_books.contact;

import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;
import com.baijiayun.qinxin.module_books.bean.BookInfoBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ClassifyModel;

/**
 * 描述：书籍分类列表
 */

public interface BooksListContact {

    /**
     * The type arguments bind the shared classify model to BookClassifyBean items wrapped in a
     * ListResult, the same type getBooksClassify in BookApiService returns.
     */
    interface IBooksListModel extends ClassifyModel<BookClassifyBean, ListResult<BookClassifyBean>> {
        /**
         * 分页加载书籍
         *
         * @param pageIndex 页数
         */
        Observable<ListItemResult<BookInfoBean>> getBookList(int orderBy, int pageIndex);
    }
}
