/*
 * Receives RxLoginBean events from RxBus for MyLearnFragment. Only when the login type is 99 or
 * 1002 does it rerun initLoginView, so the layout and list follow whatever user info is stored at
 * that moment.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.rxbus.taskBean.RxLoginBean;

class LoginStateConsumer implements io.reactivex.functions.Consumer<RxLoginBean> {
    private final MyLearnFragment myLearnFragment;

    public LoginStateConsumer(MyLearnFragment myLearnFragment) {
        this.myLearnFragment = myLearnFragment;
    }

    @Override
    public void accept(RxLoginBean rxLoginBean) throws Exception {
        int loginType = rxLoginBean.getLoginType();
        if (loginType == 99 || loginType == 1002) {
            myLearnFragment.initLoginView();
        }
    }
}
