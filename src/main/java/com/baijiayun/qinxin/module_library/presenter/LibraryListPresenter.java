/*
 * Supplies pages of library items for the shared refresh-list template, which calls
 * getListObservable.
 */
package com.baijiayun.qinxin.module_library.presenter;

import com.baijiayun.qinxin.module_library.bean.LibraryItemBean;
import com.baijiayun.qinxin.module_library.model.LibraryModel;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.multirefresh.RefreshListPresenter;
import www.baijiayun.module_common.template.multirefresh.RefreshListView;

public class LibraryListPresenter extends RefreshListPresenter<LibraryItemBean, ListItemResult<LibraryItemBean>, RefreshListView<LibraryItemBean>, LibraryModel> {


    public LibraryListPresenter(RefreshListView<LibraryItemBean> refreshListView) {
        super(refreshListView);
        mModel = new LibraryModel();
    }

    @Override
    public Observable<ListItemResult<LibraryItemBean>> getListObservable(int classifyId, int page) {
        return mModel.getLibraryList(page, classifyId);
    }
}
