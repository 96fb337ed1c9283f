/*
 * Click handler that navigates to the "/user/membercenter" route.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class AgainOrderMemberCenterClickListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    AgainOrderMemberCenterClickListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No context or request code is given, so no result comes back to AgainOrderActivity from
        // this navigation.
        ARouter.getInstance().build("/user/membercenter").navigation();
    }
}
