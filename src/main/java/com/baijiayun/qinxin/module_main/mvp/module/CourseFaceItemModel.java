/*
 * Model for the course-face list screen that forwards a filter map to the face-list endpoint of
 * the shared API service.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.CourseFaceBean;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseFaceContract;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseFaceItemModel implements CourseFaceContract.ICourseFaceModule {
    @Override
    public Observable<ListItemResult<CourseFaceBean>> getFaceList(Map<String, String> map) {
        // The caller's map is handed to the service unchanged; paging and filter keys are filled
        // in by CourseFaceItemPresenter before this call.
        return HttpManager.getInstance().getService(MainApiService.class)
                .getFaceList(map);
    }

}
