/*
 * Model for the learning screen's course list, which fetches one page of the user's courses by
 * number.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;
import com.baijiayun.qinxin.module_main.mvp.contract.MyLearnContract;

import io.reactivex.Observable;

import www.baijiayun.module_common.bean.ListItemResult;

public class MyLearnModel implements MyLearnContract.IMyLearnModel {
    @Override
    public Observable<ListItemResult<MyLearnItemBean>> getCourseList(int page) {
        // Page numbering is whatever the caller passes; nothing is added or clamped.
        return HttpManager.getInstance().getService(MainApiService.class).getMyLearnCourseList(page);
    }
}
