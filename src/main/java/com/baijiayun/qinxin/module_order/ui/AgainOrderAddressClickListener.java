/*
 * Click handler that opens the "/public/address" route on behalf of AgainOrderActivity and waits
 * for the result.
 */
package com.baijiayun.qinxin.module_order.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class AgainOrderAddressClickListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    AgainOrderAddressClickListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Because the activity and request code 23 are passed, ARouter starts the route for a
        // result. The reply therefore arrives in that activity's onActivityResult.
        ARouter.getInstance().build("/public/address").withString("select_address", "anyString").navigation(activity, 23);
    }
}
