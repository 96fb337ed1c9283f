/*
 * Search model for courses: it starts from the default filter parameters and adds the typed
 * keyword and requested page before calling the course list endpoint.
 */
package com.baijiayun.qinxin.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.qinxin.module_main.api.MainApiService;
import com.baijiayun.qinxin.module_main.bean.CourseFilterResult;
import com.baijiayun.qinxin.module_main.bean.CourseItem;

import io.reactivex.Observable;

import java.util.Map;

import www.baijiayun.module_common.bean.ListItemResult;
import www.baijiayun.module_common.template.search.SearchModel;

public class CourseSearchModel implements SearchModel<CourseItem> {
    @Override
    public  Observable<ListItemResult<CourseItem>> getList(String key, int page){

        // Starts from the default filter with argument 3, so any key that default does not set is
        // simply absent.
        Map<String, String> map = CourseFilterResult.defaultResult(3).getParamsMap();
        // put replaces a key already in the defaults, so the keyword and page values always win.
        map.put("title", key);
        map.put("page", String.valueOf(page));
        return HttpManager.getInstance().getService(MainApiService.class).getCourseList(map);
    }
}
