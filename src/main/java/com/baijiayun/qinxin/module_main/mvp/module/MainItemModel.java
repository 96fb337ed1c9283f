/*
 * Model for the home page that requests the index data with a fixed argument.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.IndexBean;
import com.baijiayun.qinxin.module_main.mvp.contract.MainItemContact;

import io.reactivex.Observable;

public class MainItemModel implements MainItemContact.IMainItemModel {
    @Override
    public Observable<Result<IndexBean>> getHomePageData() {
        // MainItemPresenter zips this result with the course classify list before the view sees
        // it.
        return HttpManager.getInstance().getService(MainApiService.class).getIndexData("4");
    }
}
