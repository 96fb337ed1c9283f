/*
 * Plugs books into the shared search flow: AbstractSearchPresenter does the searching and paging,
 * taking its data from the BooksSearchModel returned by getSearchModel.
 */
package com.baijiayun.qinxin.module_books.presenter;

import com.baijiayun.qinxin.module_books.bean.BookInfoBean;
import com.baijiayun.qinxin.module_books.model.BooksSearchModel;

import www.baijiayun.module_common.template.search.AbstractSearchPresenter;
import www.baijiayun.module_common.template.search.SearchModel;
import www.baijiayun.module_common.template.search.SearchView;

public class BooksSearchPresenter extends AbstractSearchPresenter<BookInfoBean> {

    public BooksSearchPresenter(SearchView<BookInfoBean> mView) {
        super(mView);
    }

    @Override
    protected SearchModel<BookInfoBean> getSearchModel() {
        // A new model is created on each call.
        return new BooksSearchModel();
    }
}
