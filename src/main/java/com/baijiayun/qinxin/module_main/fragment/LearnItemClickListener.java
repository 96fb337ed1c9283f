/*
 * Handles taps on learning-record rows. Invalid items are ignored. For the rest, the course type
 * picks one of two ARouter routes, and the item id goes along as a string course_id extra.
 */
package com.baijiayun.qinxin.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_main.bean.MyLearnItemBean;

class LearnItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<MyLearnItemBean> {
    private final MyLearnFragment myLearnFragment;

    public LearnItemClickListener(MyLearnFragment myLearnFragment) {
        super();
        this.myLearnFragment = myLearnFragment;
    }

    @Override
    public void onEvent(int pos, View view, MyLearnItemBean myLearnItemBean) {
        // Invalid rows open nothing, so no route is built or navigated for them.
        if (myLearnItemBean.isInvalid()) {
            return;
        }
        int courseType = myLearnItemBean.getCourse_type();
        // Course types 1, 5 and 8 open the chapter list, the others the course info page
        if (courseType == 1 || courseType == 8 || courseType == 5) {
            Postcard postcard = ARouter.getInstance().build("/course/chapter");
            postcard.withString("course_id", String.valueOf(myLearnItemBean.getId()));
            postcard.withInt("course_type", courseType);
            // Only this route starts for a result, from the fragment's host activity with request
            // code MyLearnFragment.REQ_CHAPTER (21), and only it also carries course_type as an
            // int.
            postcard.navigation(myLearnFragment.mActivity, MyLearnFragment.REQ_CHAPTER);

        } else {
            Postcard postcard = ARouter.getInstance().build("/course/info");
            postcard.withString("course_id", String.valueOf(myLearnItemBean.getId()));
            // Plain navigation without a request code, so the info page is opened with no result
            // expected back.
            postcard.navigation();

        }
    }
}
