/*
 * Fetches the getMyLibrary list through HttpManager's commonRequest, and MyLibraryListObserver,
 * given this presenter, handles the response. The view and model are set in the constructor, so
 * getMyLibrary can be called right after construction.
 */
package com.baijiayun.qinxin.module_library.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;
import com.baijiayun.qinxin.module_library.contact.MyLibraryContact;
import com.baijiayun.qinxin.module_library.model.MyLibraryModel;

import java.util.List;

public class MyLibraryPresenter extends MyLibraryContact.IMyLibraryPresenter {
    List<MyLibraryBean> mLibraryList;

    public MyLibraryPresenter(MyLibraryContact.IMyLibraryView mView) {
        this.mView = mView;
        mModel = new MyLibraryModel();
    }

    @Override
    public void getMyLibrary() {
        HttpManager.getInstance().commonRequest(mModel.getMyLibrary(), new MyLibraryListObserver(this));
    }
}
