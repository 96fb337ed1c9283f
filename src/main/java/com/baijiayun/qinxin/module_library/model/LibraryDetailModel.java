/*
 * Requests one library item's detail from LibraryApiService through HttpManager and returns the
 * Observable for the caller to subscribe to. login is passed through as given; the presenter sets
 * it to "1" or "0".
 */
package com.baijiayun.qinxin.module_library.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_library.bean.LibraryDetailBean;
import com.baijiayun.qinxin.module_library.config.LibraryApiService;
import com.baijiayun.qinxin.module_library.contact.LibraryDetailContact;

import io.reactivex.Observable;

public class LibraryDetailModel implements LibraryDetailContact.ILibraryDetailModel {
    @Override
    public Observable<Result<LibraryDetailBean>> getLibraryDetail(int id, String login) {
        return HttpManager.getInstance().getService(LibraryApiService.class)
                .getLibraryDetail(id, login);
    }
}
