/*
 * Drives the paged book list for one category: RefreshListPresenter asks getListObservable for
 * each page, and this class forwards the page and category id to BooksListModel.getBookList.
 */
package com.baijiayun.qinxin.module_books.presenter;

import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.contact.BooksListContact;
import com.baijiayun.qinxin.module_books.model.BooksListModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.RefreshListPresenter;
import www.baijiayun.module_common.template.multirefresh.RefreshListView;

public class BooksListPresenter extends RefreshListPresenter<BookInfoBean, ListItemResult<BookInfoBean>, RefreshListView<BookInfoBean>, BooksListContact.IBooksListModel> {

    public BooksListPresenter(RefreshListView<BookInfoBean> mView) {
        super(mView);
        // mModel is assigned only after super(mView) returns, so it is still unset while the base
        // constructor runs.
        mModel = new BooksListModel();
    }

    @Override
    public Observable<ListItemResult<BookInfoBean>> getListObservable(int page, int categoryId) {
        return mModel.getBookList(page, categoryId);
    }
}
