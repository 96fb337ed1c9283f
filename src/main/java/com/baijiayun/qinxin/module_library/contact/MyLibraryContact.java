/*
 * Defines the MVP contract for the user's own library list. The presenter calls getMyLibrary on
 * the model, and the view, which also has multi-state display, receives the items through
 * dataSuccess.
 */
package com.baijiayun.qinxin.module_library.contact;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.IBasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;

import io.reactivex.Observable;

import java.util.List;

import www.baijiayun.module_common.bean.ListResult;

public interface MyLibraryContact {
    interface IMyLibraryModel extends BaseModel {
        Observable<ListResult<MyLibraryBean>> getMyLibrary();
    }

    interface IMyLibraryView extends MultiStateView {
        /**
         * Takes a plain list, so the presenter has to unwrap the ListResult that the model emits.
         */
        void dataSuccess(List<MyLibraryBean> myLibraryBeans);

    }

    abstract class IMyLibraryPresenter extends IBasePresenter<IMyLibraryView, IMyLibraryModel> {
        public abstract void getMyLibrary();

    }
}
