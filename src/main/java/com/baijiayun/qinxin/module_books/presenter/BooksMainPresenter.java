/*
 * Loads the books home page: getBookHomeData sends the model's request through
 * HttpManager.commonRequest, and BooksMainCallback, given this presenter, handles the response.
 */
package com.baijiayun.qinxin.module_books.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_books.contact.BooksMainContact;
import com.baijiayun.qinxin.module_books.model.BooksMainModel;

public class BooksMainPresenter extends BooksMainContact.IBooksMainPresenter {

    public BooksMainPresenter(BooksMainContact.IBooksMainView mView) {
        this.mView = mView;
        mModel = new BooksMainModel();
    }

    @Override
    public void getBookHomeData() {
        HttpManager.getInstance().commonRequest(mModel.getBookHomeData(), new BooksMainCallback(this));
    }

}
