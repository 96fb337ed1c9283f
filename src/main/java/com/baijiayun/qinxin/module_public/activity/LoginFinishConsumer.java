/*
 * Listens for login events and closes the login screen only when the event's login type equals
 * 1002. Events of any other type are ignored.
 */
package com.baijiayun.qinxin.module_public.activity;

import com.baijiayun.rxbus.taskBean.RxLoginBean;

import io.reactivex.functions.Consumer;

class LoginFinishConsumer implements Consumer<RxLoginBean> {

    final LoginActivity activity;

    LoginFinishConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        if (rxLoginBean.getLoginType() == 1002) {
            activity.finish();
        }
    }
}
