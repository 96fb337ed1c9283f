/*
 * Returns the Observable for LibraryApiService's getMyLibrary call, obtained through HttpManager;
 * the presenter runs it through commonRequest.
 */
package com.baijiayun.qinxin.module_library.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_library.bean.MyLibraryBean;
import com.baijiayun.qinxin.module_library.config.LibraryApiService;
import com.baijiayun.qinxin.module_library.contact.MyLibraryContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListResult;

public class MyLibraryModel implements MyLibraryContact.IMyLibraryModel {
    @Override
    public Observable<ListResult<MyLibraryBean>> getMyLibrary() {
        return HttpManager.getInstance().getService(LibraryApiService.class).getMyLibrary();
    }
}
