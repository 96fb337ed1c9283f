/*
 * Course search presenter that plugs a CourseSearchModel into the generic search presenter;
 * querying and paging come from the base class.
 */
package com.baijiayun.qinxin.module_main.mvp.presenter;

import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.mvp.module.CourseSearchModel;

import www.baijiayun.module_common.template.search.AbstractSearchPresenter;
import www.baijiayun.module_common.template.search.SearchModel;
import www.baijiayun.module_common.template.search.SearchView;

public class CourseSearchPresenter extends AbstractSearchPresenter<CourseItem> {
    public CourseSearchPresenter(SearchView searchView) {
        super(searchView);
    }

    @Override
    protected SearchModel<CourseItem> getSearchModel() {
        // A new, stateless model is returned on each call, so how often the base class calls this
        // does not matter.
        return new CourseSearchModel();
    }
}
