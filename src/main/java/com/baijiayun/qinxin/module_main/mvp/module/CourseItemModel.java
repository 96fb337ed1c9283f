/*
 * Network model for the course list tab, covering the paged course list, banners for a classify
 * and the classify list. Each call returns the API service's observable unchanged.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.CourseClassify;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.bean.MainBannerBean;
import com.baijiayun.qinxin.module_main.mvp.contract.CourseContranct;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;

public class CourseItemModel implements CourseContranct.CourseItemModel {
    @Override
    public Observable<ListItemResult<CourseItem>> getItemData(Map<String, String> map) {
        // Page and filter values come from the map that CoursePresenter builds.
        return HttpManager.getInstance().getService(MainApiService.class)
                .getCourseList(map);
    }

    @Override
    public Observable<Result<List<MainBannerBean>>> getBannerInfo(int i) {
        // Forwards the given id with a fixed second argument of 2; CoursePresenter never calls
        // this with an id of 0.
        return HttpManager.getInstance().getService(MainApiService.class)
                .getBannerInfo(i, 2);
    }

    @Override
    public Observable<Result<List<CourseClassify>>> getCourseClassify() {
        // MainItemPresenter also builds a separate instance of this model only to reach this call.
        return HttpManager.getInstance()
                .getService(MainApiService.class)
                .getCourseClassify();
    }

}
