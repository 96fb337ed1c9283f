/*
 * Handles message events on the RxBus for MainActivity: a notice update makes the presenter reload
 * notice info, message type 207 opens InvalidActivity, and other types are ignored.
 */
package com.baijiayun.qinxin.module_main.ui;

import android.content.Intent;

import com.baijiayun.rxbus.taskBean.RxMessageBean;

import io.reactivex.functions.Consumer;

/*消息事件*/
class MessageEventConsumer implements Consumer<RxMessageBean> {
    final MainActivity activity;

    MessageEventConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        if (rxMessageBean.getMessageType() == RxMessageBean.NOTICE_UPDATE) {
            activity.mPresenter.getNoticeInfo();
        } else if (rxMessageBean.getMessageType() == 207) {
            activity.startActivity(new Intent(activity, InvalidActivity.class));
        }
    }
}
