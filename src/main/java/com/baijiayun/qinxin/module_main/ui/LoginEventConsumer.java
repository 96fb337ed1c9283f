/*
 * Reacts to login events posted on the RxBus for MainActivity: an event whose login type is 777
 * wipes the stored user info, calls the activity's AppAllExit and then opens the login screen by
 * route; other login types do nothing.
 */
package com.baijiayun.qinxin.module_main.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.basic.helper.AppUserInfoHelper;
import com.baijiayun.rxbus.taskBean.RxLoginBean;

import io.reactivex.functions.Consumer;

/*登陆事件*/
class LoginEventConsumer implements Consumer<RxLoginBean> {
    final MainActivity activity;

    LoginEventConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        if (rxLoginBean.getLoginType() == 777) {
            AppUserInfoHelper.getInstance().clearAllInfo();
            activity.AppAllExit();
            ARouter.getInstance().build("/public/LoginActivity")
                    .navigation();
        }
    }
}
