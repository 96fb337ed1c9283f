/*
 * Feeds the books category tabs: ViewPagerPresenter takes its data from the ClassifyModel returned
 * here, a BooksListModel that answers with a ListResult of BookClassifyBean.
 */
package com.baijiayun.qinxin.module_books.presenter;

import com.baijiayun.qinxin.module_books.bean.BookClassifyBean;
import com.baijiayun.qinxin.module_books.model.BooksListModel;

import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ClassifyModel;
import www.baijiayun.module_common.template.viewpager.ClassifyView;
import www.baijiayun.module_common.template.viewpager.ViewPagerPresenter;

public class BooksListMainPresenter extends ViewPagerPresenter<BookClassifyBean, ListResult<BookClassifyBean>> {

    public BooksListMainPresenter(ClassifyView<BookClassifyBean> mView) {
        super(mView);
    }

    @Override
    public ClassifyModel<BookClassifyBean, ListResult<BookClassifyBean>> getViewPagerModel() {
        // A new model instance is created on each call rather than kept.
        return new BooksListModel();
    }
}
