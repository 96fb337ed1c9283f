/*
 * Starts WeChat login by showing the loading view and asking the share SDK for authorization. The
 * callback then either continues the flow or closes the loading view.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.config.ShapeTypeConfig;
import com.baijiayun.basic.helper.JPushHelper;

class WxLoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    WxLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadV();
        JPushHelper.getInstance().UserLoginByJShareLogin(ShapeTypeConfig.WX, new WxLoginCallback(this));
    }
}
