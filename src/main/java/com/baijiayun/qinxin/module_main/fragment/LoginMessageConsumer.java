/*
 * Bus subscriber that calls MyLearnFragment.initLoginView only when the message type is 1002;
 * messages of any other type have no effect.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.rxbus.taskBean.RxMessageBean;

/**
 * 消息回调，刷新登录视图
 */
class LoginMessageConsumer implements io.reactivex.functions.Consumer<RxMessageBean> {
    final MyLearnFragment fragment;

    LoginMessageConsumer(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        if (rxMessageBean.getMessageType() == 1002) {
            fragment.initLoginView();
        }
    }
}
