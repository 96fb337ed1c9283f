/*
 * Course search screen built on the shared SearchActivity template. It supplies a
 * CourseSearchPresenter and a CourseMainAdapter shown in a vertical list, and opens the course
 * detail route with the tapped item's id. Search history storage uses the file and entry names
 * returned by getSPFileName and getSPName.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_main.adapter.CourseMainAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseItem;
import com.baijiayun.qinxin.module_main.mvp.presenter.CourseSearchPresenter;

import www.baijiayun.module_common.template.search.SearchActivity;

public class CourseSearchActivity extends SearchActivity<CourseItem> {
    /**
     * Both constants hold the same string, so the history file name and the entry name are equal.
     */
    public static final String SP_SEARCH_HISTORY = "lsss";
    public static final String SP_NAME_SEARCH = "lsss";


    @Override
    protected CourseSearchPresenter onCreatePresenter() {
        return new CourseSearchPresenter(this);
    }

    @Override
    protected CommonRecyclerAdapter getAdapter() {
        return new CourseMainAdapter(this);
    }

    @Override
    protected void initRecyclerStyle(RecyclerView recyclerView) {
        // A vertical list, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void onListItemClick(int position, CourseItem item) {
        // ARouter path for the course detail page. course_id carries the item's id, and
        // navigation() opens the page.
        Postcard postcard = ARouter.getInstance().build("/course/info");
        postcard.withString("course_id", item.getId());
        postcard.navigation();
    }

    @Override
    protected String getSPFileName() {
        return SP_NAME_SEARCH;
    }

    @Override
    protected String getSPName() {
        return SP_SEARCH_HISTORY;
    }


}
