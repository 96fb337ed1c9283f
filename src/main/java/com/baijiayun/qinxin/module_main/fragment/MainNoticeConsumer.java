/*
 * Switches the main fragment's notice icon between the unread image and the plain image when a
 * notice-change message arrives; other message types are ignored.
 */
package com.baijiayun.qinxin.module_main.fragment;

import com.baijiayun.qinxin.module_main.R;
import com.baijiayun.rxbus.taskBean.RxMessageBean;

class MainNoticeConsumer implements io.reactivex.functions.Consumer<RxMessageBean> {
    final MainFragment mainFragment;

    MainNoticeConsumer(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void accept(RxMessageBean rxMessageBean) throws Exception {
        //收到红点变化的消息
        if (rxMessageBean.getMessageType() == RxMessageBean.NOTICE_TYPE_CHANGE) {
            // Only an extras value of exactly "1" counts as unread, so "0", any other string or
            // null selects the plain icon.
            boolean hasUnread = "1".equals(rxMessageBean.getExtras());
            mainFragment.mNoticeImg.setImageResource(hasUnread ? R.drawable.main_news_new_icon : R.drawable.main_news_icon);
        }
    }
}
