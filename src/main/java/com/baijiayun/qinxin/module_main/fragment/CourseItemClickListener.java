/*
 * Opens the course detail route for a clicked list item through ARouter and passes the item's id
 * as course_id; the position and the view are not used.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_main.bean.CourseItem;

class CourseItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<Object> {
    final CourseFragment courseFragment;

    CourseItemClickListener(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void onEvent(int posion, View view, Object obj) {
        Postcard postcard = ARouter.getInstance().build("/course/info");
        // The clicked object must be a CourseItem, because any other type makes this cast throw
        // ClassCastException.
        postcard.withString("course_id", ((CourseItem) obj).getId());
        postcard.navigation();
    }
}
