/*
 * Provides library data from LibraryApiService through HttpManager. It serves the classify list
 * that the view-pager presenter uses for its tabs, and one page of items for a classify.
 */
package com.baijiayun.qinxin.module_library.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_library.bean.LibraryClassifyBean;
import com.baijiayun.qinxin.module_library.bean.LibraryItemBean;
import com.baijiayun.qinxin.module_library.config.LibraryApiService;
import com.baijiayun.qinxin.module_library.contact.LibraryContact;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.bean.ListResult;

public class LibraryModel implements LibraryContact.ILibraryModel {

    @Override
    public Observable<ListResult<LibraryClassifyBean>> getClassify() {
        return HttpManager.getInstance().getService(LibraryApiService.class)
                .getLibraryClassify();
    }

    @Override
    public Observable<ListItemResult<LibraryItemBean>> getLibraryList(int page, int classifyId) {
        // page and classifyId go in this order, and every request sends "0" and 10 as the last two
        // arguments.
        return HttpManager.getInstance().getService(LibraryApiService.class).getLibraryList(page, classifyId, "0", 10);
    }
}
