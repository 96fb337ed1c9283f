/*
 * Fetches one page of the course list from CourseApiService and returns its Observable unchanged.
 */
package com.baijiayun.qinxin.module_course.mvp.model;

import com.baijiayun.basic.bean.Result;
import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_course.api.CourseApiService;
import com.baijiayun.qinxin.module_course.bean.CourseItemList;
import com.baijiayun.qinxin.module_course.mvp.contract.CourseItemContranct;

import io.reactivex.Observable;

public class CourseItemModel implements CourseItemContranct.CourseItemModel {

    @Override
    public Observable<Result<CourseItemList>> getItemData(String type,int page) {
        // The API takes the page as a string, so concatenation produces its decimal text; for
        // example, page 2 becomes "2".
        return HttpManager.getInstance().getService(CourseApiService.class).getCourseList(type,""+page);
    }
}
