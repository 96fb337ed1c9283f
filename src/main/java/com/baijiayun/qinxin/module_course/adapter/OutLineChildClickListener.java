/*
 * Handles a tap on a course outline child's download icon. With no logged-in user it opens the
 * login route; otherwise it hands the ChildBean bound at bind time to the adapter's
 * VideoStatusCall.
 */
package com.baijiayun.qinxin.module_course.adapter;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.qinxin.module_course.bean.CourseInfoBean;

class OutLineChildClickListener implements View.OnClickListener {
    final OutLineAdapter adapter;
    final CourseInfoBean.ListBean.ChildBean bean;

    OutLineChildClickListener(OutLineAdapter outLineAdapter, CourseInfoBean.ListBean.ChildBean childBean) {
        this.adapter = outLineAdapter;
        this.bean = childBean;
    }

    @Override
    public void onClick(View v) {
        // Null user info counts as logged out; the route is flagged isAgainLogin true and the tap
        // ends there, so the callback is not reached.
        if (AppUserInfoHelper.getInstance().getUserInfo() == null) {
            Postcard loginRoute = ARouter.getInstance().build("/public/LoginActivity");
            loginRoute.withBoolean("isAgainLogin", true);
            loginRoute.navigation();
            return;
        }
        // If no callback is set on the adapter, a logged-in tap does nothing.
        if (adapter.mCall == null)
            return;
        adapter.mCall.getVideoCall(bean);
    }
}
