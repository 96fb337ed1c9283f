/*
 * RecyclerView adapter that binds each MessageBean to a two-line row: its creation time, formatted
 * by TimeUtils, as the title and its message info as the content.
 */
package com.baijiayun.qinxin.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.qinxin.module_public.R;
import com.baijiayun.qinxin.module_public.bean.MessageBean;

public class MessageAdapter extends CommonRecyclerAdapter<MessageBean, MessageAdapter.MessageViewHolder> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected MessageAdapter.MessageViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new MessageAdapter.MessageViewHolder(mInflater.inflate(
                R.layout.public_item_messagelist, null));
    }

    @Override
    protected void onBindViewHolder(MessageViewHolder holder, MessageBean bean, int position) {
        // created_at arrives as a string of seconds-style digits and is parsed with
        // Integer.parseInt, so a non-numeric or empty value throws NumberFormatException during
        // binding.
        holder.titleTv.setText(TimeUtils.getChinaDateTime(Integer.parseInt(bean.getCreated_at())));
        holder.contentTv.setText(bean.getMessage_info());
    }

    public void updateItem(ListView listView, int position) {

        int firstVisiblePosition = listView.getFirstVisiblePosition();
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter; both views are looked up
     * once, when the holder is created.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView contentTv;

        public MessageViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.message_tv_title);
            contentTv = (TextView) itemView.findViewById(R.id.message_tv_content);
        }
    }

}
