/*
 * Handles child clicks in the course outline. A user without stored user info is sent to the login
 * route with isAgainLogin set. A logged-in user triggers a token request for the clicked lesson
 * with flag false and no bean, which CourseOutFragment.handleTokenData later turns into playback
 * navigation.
 */
package com.baijiayun.qinxin.module_course.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

class OutlineChildClickListener implements ExpandableListView.OnChildClickListener {
    final CourseOutFragment fragment;

    OutlineChildClickListener(CourseOutFragment courseOutFragment) {
        this.fragment = courseOutFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            Postcard postcard = ARouter.getInstance().build("/public/LoginActivity");
            postcard.withBoolean("isAgainLogin", true); //跳转到登陆页
            postcard.navigation();
        } else {
            // Group and child positions index straight into the fragment's list, so that list must
            // match the one the adapter was built from.
            CourseInfoBean.ListBean.ChildBean childBean = fragment.courseInfoChildData.get(groupPosition).getChild().get(childPosition);
            fragment.mPresenter.getBjyToken(String.valueOf(childBean.getId()), false, null);
        }
        // Returns true in both branches, marking the click as handled.
        return true;
    }
}
