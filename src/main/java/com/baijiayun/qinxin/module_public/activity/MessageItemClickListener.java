/*
 * Receives the row position, view and MessageBean for each tapped message in the notice list, and
 * holds the message screen it was created for.
 */
package com.baijiayun.qinxin.module_public.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.qinxin.module_public.bean.MessageBean;

class MessageItemClickListener extends CommonRecyclerAdapter.OnItemClickListener<MessageBean> {

    final MessageNotifyActivity activity;

    MessageItemClickListener(MessageNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int position, View view, MessageBean item) {

    }
}
