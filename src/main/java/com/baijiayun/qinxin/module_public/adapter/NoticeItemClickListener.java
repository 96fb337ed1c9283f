/*
 * Maps a tap on one of the notice rows to a type code and passes the position, view and type to
 * the adapter's item listener.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.view.View;

class NoticeItemClickListener extends NoticeAdapter.OnClickListener {

    final NoticeAdapter adapter;

    NoticeItemClickListener(NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int position, View view) {
        // Both the listener and the message data must be present, or the tap is dropped.
        if (adapter.onItemClickListener != null && adapter.mMessage != null) {
            int type;
            // Positions 0, 1 and 2 map to types 2, 1 and 3; every later position gets 0.
            switch (position) {
                case 0:
                    type = 2;
                    break;
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 3;
                    break;
                default:
                    type = 0;
            }
            adapter.onItemClickListener.onItemClick(position, view, type);
        }
    }
}
