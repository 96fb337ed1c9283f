/*
 * Guards bottom tab selection in MainActivity: before a switch to the course or learn tab it
 * checks for a stored user and, when none exists, opens the login route instead.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.bean.UserLoginBean;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.basic.widget.jptabbar.OnTabSelectListener;

/*选项卡跳转监听*/
class MainTabSelectListener implements OnTabSelectListener {
    final MainActivity activity;

    MainTabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int index) {
        Log.e("index", index + "----");
    }

    @Override
    public boolean onInterruptSelect(int index) {
        Log.e("index", index + "---");
        // Returns true only for tabs 1 or 2 with no stored user, after launching login with
        // isAgainLogin set; any other tab, or a logged-in user, returns false.
        if (index == MainActivity.POSITION_COURSE || index == MainActivity.POSITION_LEARN) {
            UserLoginBean bean = AppUserInfoHelper.getInstance().getUserInfo();
            if (bean == null) {
                Postcard postcard = ARouter.getInstance()
                        .build("/public/LoginActivity");
                postcard.withBoolean("isAgainLogin", true);
                postcard
                        .navigation();
                return true;
            }
        }
        return false;
    }
}
