/*
 * Defines the MVP contract for the classified library list. The model reuses the shared
 * classify-model template for categories and adds a paged list fetch. The view is the shared
 * classify view, and the presenter only has to load the categories.
 */
package com.baijiayun.qinxin.module_library.contact;

import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.qinxin.module_library.bean.LibraryClassifyBean;
import com.baijiayun.qinxin.module_library.bean.LibraryItemBean;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;
import www.baijiayun.module_common.template.viewpager.ClassifyModel;
import www.baijiayun.module_common.template.viewpager.ClassifyView;

public interface LibraryContact {
    interface ILibraryModel extends ClassifyModel<LibraryClassifyBean, ListResult<LibraryClassifyBean>> {
        /**
         * Takes only a category and a page; the sort order and page size that the endpoint also
         * needs are left to the implementation.
         */
        Observable<ListItemResult<LibraryItemBean>> getLibraryList(int classify_id, int page);
    }

    interface ILibraryView extends ClassifyView<LibraryClassifyBean> {
    }

    abstract class ILibraryPresenter extends IBasePresenter<ILibraryView, ILibraryModel> {
        public abstract void getLibraryClassify();
    }
}
